// Stand-in for Media3's AacUtil.Config: sample rate (v), channel count (w) and codecs string (x).
package unnamed;

public class AacConfig {
    public final int v;
    public final int w;
    public final Object x;

    public AacConfig(int sampleRate, int channelCount, String codecs) {
        this.v = sampleRate;
        this.w = channelCount;
        this.x = codecs;
    }
}
