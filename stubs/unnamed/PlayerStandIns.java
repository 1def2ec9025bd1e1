// Temporary stand-ins for group D's Player, SyncedPlayer, AudioRenderer and VideoRenderer, with
// only the members StreamPlayer and SldpStreamBuffer use, so that the network side compiles and
// runs before D's player side joins the build. They are package-private classes in this one file
// because the excludes list also hides stubs/unnamed/Player.java; javac takes them over the
// excluded src/main/java/unnamed/Player.java and SyncedPlayer.java. Delete this file when D's
// classes are merged.
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.view.Surface;

abstract class Player {
    public final Handler handler;
    public EventDispatcher listener;
    public int sourceState = 1;
    public int videoWidth = 1000;
    public int videoHeight = 1000;
    public int maxWidth = 3840;
    public int maxHeight = 2160;
    public Surface surface;
    public int encoding;
    public int channelCount;
    public int sampleRate;
    public boolean released;
    public AudioTrack audioTrack;
    public VideoRenderer videoRenderer;
    /** The buffers handed over, kept so that the hand-over can be seen. */
    public SldpStreamBuffer videoBuffer;
    public SldpStreamBuffer audioBuffer;

    Player(Handler handler) {
        this.handler = handler;
    }

    /** Starts or switches video to the buffer. */
    public void play(SldpStreamBuffer buffer) {
        // A switch hands the buffer played so far back, so that its track is cancelled.
        if (videoBuffer != null && videoBuffer != buffer) {
            videoBuffer.cancelPendingRelease();
        }
        videoBuffer = buffer;
    }

    /** Starts audio from the buffer. */
    public void startProbe(SldpStreamBuffer buffer) {
        audioBuffer = buffer;
    }

    /** Goes on after a switch down. */
    public void resume() {
    }
}

final class SyncedPlayer extends Player {
    SyncedPlayer(Handler handler) {
        super(handler);
    }
}

final class AudioRenderer extends Player {
    AudioRenderer(Handler handler) {
        super(handler);
    }
}

class VideoRenderer {
    public boolean adaptivePlaybackSupported;
}
