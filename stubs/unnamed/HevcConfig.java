// Stand-in for Media3's HevcConfig: parses an HEVC decoder configuration record through the app's
// VideoConfigParser: initializationData holds the VPS, SPS and PPS with start codes, width and height the
// picture size, pixelWidthHeightRatio the pixel ratio and codecs the codecs string, which the stand-in
// leaves null.
package unnamed;

import java.util.Collections;
import java.util.List;

public class HevcConfig {
    public List<byte[]> initializationData;
    public int width;
    public int height;
    public float pixelWidthHeightRatio = 1.0f;
    public String codecs;

    public static HevcConfig parse(WholeArrayParsableByteArray data, boolean layered, Object vpsData) throws MalformedMediaException {
        VideoConfigParser parsed;
        try {
            parsed = VideoConfigParser.parseHevc(data.data);
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed == null || parsed.vps == null || parsed.pps == null) {
            throw new MalformedMediaException();
        }
        HevcConfig config = new HevcConfig();
        config.initializationData = Collections.singletonList(AvcConfig.withStartCode(parsed.vps, parsed.sps, parsed.pps));
        config.width = parsed.width;
        config.height = parsed.height;
        return config;
    }
}
