// Stand-in for Media3's DefaultLoadControl: the buffer durations (ms) the player loads to, for
// playback and for preloading, and the target buffer bytes per track type.
package unnamed;

import java.util.Map;

public final class BufferConfig {

    public final ValueReader allocator;
    public final int minBufferMs;
    public final int minBufferForPreloadMs;
    public final int maxBufferMs;
    public final int maxBufferForPreloadMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackForPreloadMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int bufferForPlaybackAfterRebufferForPreloadMs;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final Map targetBufferBytesByType;

    public BufferConfig(ValueReader allocator, int minBufferMs, int minBufferForPreloadMs, int maxBufferMs,
            int maxBufferForPreloadMs, int bufferForPlaybackMs, int bufferForPlaybackForPreloadMs,
            int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackAfterRebufferForPreloadMs,
            boolean prioritizeTimeOverSizeThresholds, Map targetBufferBytesByType) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.minBufferForPreloadMs = minBufferForPreloadMs;
        this.maxBufferMs = maxBufferMs;
        this.maxBufferForPreloadMs = maxBufferForPreloadMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackForPreloadMs = bufferForPlaybackForPreloadMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.bufferForPlaybackAfterRebufferForPreloadMs = bufferForPlaybackAfterRebufferForPreloadMs;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.targetBufferBytesByType = targetBufferBytesByType;
    }

    public static void checkAtLeast(int value, int min, String name, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(name + " cannot be less than " + minName);
        }
    }
}
