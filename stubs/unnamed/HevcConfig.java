// Stand-in for Media3's HevcConfig: parses an HEVC decoder configuration record through the app's
// VideoConfigParser. a: VPS, SPS and PPS with start codes, d/e: picture size, n: pixel ratio,
// p: codecs string, which the stand-in leaves null.
package unnamed;

import java.util.Collections;
import java.util.List;

public class HevcConfig {
    public List<byte[]> a;
    public int d;
    public int e;
    public float n = 1.0f;
    public String p;

    public static HevcConfig a(WholeArrayParsableByteArray data, boolean layered, Object vpsData) throws MalformedMediaException {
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
        config.a = Collections.singletonList(AvcConfig.withStartCode(parsed.vps, parsed.sps, parsed.pps));
        config.d = parsed.width;
        config.e = parsed.height;
        return config;
    }
}
