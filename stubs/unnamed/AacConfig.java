// Stand-in for Media3's AacUtil.Config: sample rate, channel count and codecs string.
package unnamed;

public class AacConfig {
    public final int sampleRateHz;
    public final int channelCount;
    public final Object codecs;

    public AacConfig(int sampleRate, int channelCount, String codecs) {
        this.sampleRateHz = sampleRate;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
