// Stand-in for Media3's Format.Builder: MIME type, codecs, channel count, sample rate,
// initialization data, width and height, pixel ratio.
package unnamed;

import java.util.List;

public class FormatBuilder {
    public String sampleMimeType;
    public String codecs;
    public int channelCount;
    public int sampleRate;
    public List initializationData;
    public int width;
    public int height;
    public float pixelWidthHeightRatio;
}
