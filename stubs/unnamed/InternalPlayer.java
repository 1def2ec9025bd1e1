// Stand-in for Media3's ExoPlayerImplInternal: the playback thread. It keeps the media sources the
// player hands over and, on prepare, loads the first one's tracks.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Collections;
import java.util.List;

public final class InternalPlayer implements Handler.Callback {

    static final int MSG_PREPARE = 0;
    static final int MSG_STOP = 6;
    static final int MSG_RELEASE = 7;
    static final int MSG_SET_MEDIA_SOURCES = 17;

    public final HandlerWrapper messages;

    private final ExoPlayerImpl player;

    private final HandlerThread thread = new HandlerThread("ExoPlayer:Playback");

    private List<MediaSourceHolder> holders = Collections.emptyList();

    InternalPlayer(ExoPlayerImpl player) {
        this.player = player;
        thread.start();
        messages = new HandlerWrapper(new Handler(thread.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_SET_MEDIA_SOURCES:
                holders = ((PlaylistUpdate) message.obj).holders;
                break;
            case MSG_STOP:
                holders = Collections.emptyList();
                break;
            case MSG_PREPARE:
                if (!holders.isEmpty()) {
                    MediaSource source = holders.get(0).mediaSource;
                    try {
                        player.onSourceLoaded(source, source.load(), null);
                    } catch (Exception e) {
                        player.onSourceLoaded(source, null, e);
                    }
                }
                break;
            case MSG_RELEASE:
                thread.quit();
                break;
            default:
                return false;
        }
        return true;
    }
}
