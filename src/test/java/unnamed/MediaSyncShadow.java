package unnamed;

import android.media.MediaSync;
import android.media.MediaTimestamp;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.HandlerThread;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's MediaSync for tests: the platform class runs its Java audio path, with the native
 * parts a device has: the playback rate it was given, and a media clock the test sets
 * (mediaTimeUs; negative: no timestamp yet). Its audio thread is started without the platform's
 * wait/notify race, which under Robolectric can lose the notify.
 */
@Implements(MediaSync.class)
public class MediaSyncShadow {
    public static volatile long mediaTimeUs = -1L;
    /** When set (>= 0), the clock runs: mediaTimeUs plus the real time since then. */
    public static volatile long runningSinceNs = -1L;

    @RealObject
    private MediaSync realSync;

    @Implementation
    protected void createAudioThread() {
        HandlerThread thread = new HandlerThread("MediaSync audio");
        thread.start();
        ReflectionHelpers.setField(realSync, "mAudioThread", thread);
        ReflectionHelpers.setField(realSync, "mAudioLooper", thread.getLooper());
        ReflectionHelpers.setField(realSync, "mAudioHandler", new Handler(thread.getLooper()));
    }

    @Implementation
    protected float native_setPlaybackParams(PlaybackParams params) {
        return params.getSpeed();
    }

    @Implementation
    protected boolean native_getTimestamp(MediaTimestamp timestamp) {
        long now = mediaTimeUs;
        long since = runningSinceNs;
        if (now >= 0 && since >= 0) {
            now += (System.nanoTime() - since) / 1000L;
        }
        if (now < 0) {
            return false;
        }
        ReflectionHelpers.setField(timestamp, "mediaTimeUs", now);
        ReflectionHelpers.setField(timestamp, "nanoTime", System.nanoTime());
        ReflectionHelpers.setField(timestamp, "clockRate", 1.0f);
        return true;
    }
}
