// Stand-in for Media3's DefaultLoadControl: the buffer durations (ms) the player loads to, for
// playback and for preloading, and the target buffer bytes per track type.
package unnamed;

import java.util.Map;

public final class BufferConfig {

    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;

    public BufferConfig(ValueReader allocator, int minBufferMs, int minBufferForPreloadMs, int maxBufferMs,
            int maxBufferForPreloadMs, int bufferForPlaybackMs, int bufferForPlaybackForPreloadMs,
            int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackAfterRebufferForPreloadMs,
            boolean prioritizeTimeOverSizeThresholds, Map targetBufferBytesByType) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
    }

    public static void checkAtLeast(int value, int min, String name, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(name + " cannot be less than " + minName);
        }
    }
}
