/*
 * Immutable timing record for a channel in one of two forms: a scale form with kind 3 and offset
 * fixed at Long.MIN_VALUE, or an offset form with a given kind and scale fixed at
 * Double.MIN_VALUE. computeShift derives a power-of-two alignment shift.
 */
package unnamed;

public final class TimingInfo {
    public final int channelId;
    public final int kind;
    public final int sampleRate;
    public final double scale;
    public final long offset;

    public TimingInfo(int channelId, int sampleRate, double scale) {
        this.channelId = channelId;
        this.kind = 3;
        this.sampleRate = sampleRate;
        this.scale = scale;
        this.offset = Long.MIN_VALUE;
    }

    public TimingInfo(int channelId, int kind, int sampleRate, long offset) {
        this.channelId = channelId;
        this.kind = kind;
        this.sampleRate = sampleRate;
        this.offset = offset;
        this.scale = Double.MIN_VALUE;
    }

    public static int computeShift(int format, int defaultValue, long base, int start, int unit) {
        if (format > 3 && format != 26) {
            // Formats 3 or below and format 26 return defaultValue; otherwise align tries 1, 2, 4
            // up to 32, the first whose computed shift matches wins, and the fallback is 3.
            for (int align = 1; align <= 32; align *= 2) {
                // start rounded up to a multiple of align
                int shift = BitMath.log2(unit * align + ((~start + 1 & align - 1) + start) - base);
                if (1L << shift == align) {
                    return shift;
                }
            }
            return 3;
        }
        return defaultValue;
    }
}
