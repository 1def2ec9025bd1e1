package unnamed;

import android.media.AudioTrack;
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
 * (mediaTimeUs; negative: no timestamp yet). With fromQueuedAudio (the start sets it) the clock
 * runs as a device's does: from the first audio played, at the playback rate, up to the end of
 * the audio queued so far. Its audio thread is started without the platform's wait/notify race,
 * which under Robolectric can lose the notify.
 */
@Implements(MediaSync.class)
public class MediaSyncShadow {
    public static volatile long mediaTimeUs = -1L;
    /** When set (>= 0), the clock runs: mediaTimeUs plus the real time since then. */
    public static volatile long runningSinceNs = -1L;
    public static volatile boolean fromQueuedAudio;

    private float rate;
    /** The clock from the queued audio: media time at anchorNs, and where the queued audio ends. */
    private long anchorUs = -1L;
    private long anchorNs;
    private long queuedEndUs;
    private long lastQueuedUs;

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
    protected synchronized float native_setPlaybackParams(PlaybackParams params) {
        anchor();
        rate = params.getSpeed();
        return rate;
    }

    /**
     * Audio written to the track: the clock starts at the first, and runs on to its end. A buffer
     * lasts at least as long as the gap before it, as the pass-through decoders' output is shorter
     * than the PCM a device's decoders give.
     */
    @Implementation
    protected synchronized void native_updateQueuedAudioData(int sizeInBytes, long presentationTimeUs) {
        AudioTrack track = ReflectionHelpers.getField(realSync, "mAudioTrack");
        if (anchorUs < 0) {
            anchorUs = presentationTimeUs;
            anchorNs = System.nanoTime();
            lastQueuedUs = presentationTimeUs;
        } else {
            anchor();
        }
        long frames = sizeInBytes / track.getFormat().getFrameSizeInBytes();
        long durationUs = Math.max(frames * 1000000L / track.getSampleRate(), presentationTimeUs - lastQueuedUs);
        lastQueuedUs = presentationTimeUs;
        queuedEndUs = Math.max(queuedEndUs, presentationTimeUs + durationUs);
    }

    private void anchor() {
        anchorUs = queuedClockUs();
        anchorNs = System.nanoTime();
    }

    private long queuedClockUs() {
        if (anchorUs < 0) {
            return -1L;
        }
        return Math.min(anchorUs + (long) ((System.nanoTime() - anchorNs) / 1000L * rate), Math.max(anchorUs, queuedEndUs));
    }

    @Implementation
    protected boolean native_getTimestamp(MediaTimestamp timestamp) {
        long now = mediaTimeUs;
        long since = runningSinceNs;
        float clockRate = 1.0f;
        if (now >= 0 && since >= 0) {
            now += (System.nanoTime() - since) / 1000L;
        } else if (now < 0 && fromQueuedAudio) {
            synchronized (this) {
                now = queuedClockUs();
                clockRate = rate;
            }
        }
        if (now < 0) {
            return false;
        }
        ReflectionHelpers.setField(timestamp, "mediaTimeUs", now);
        ReflectionHelpers.setField(timestamp, "nanoTime", System.nanoTime());
        ReflectionHelpers.setField(timestamp, "clockRate", clockRate);
        return true;
    }
}
