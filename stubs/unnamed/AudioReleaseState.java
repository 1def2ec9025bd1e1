// Stand-in for Media3's DefaultAudioSink statics: the release executor and its pending count.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AudioReleaseState {
    public static final Object LOCK = new Object();
    public static int activeCount;
    public static ExecutorService executor;

    private AudioReleaseState() {
    }
}
