// Stand-in for Media3's AvcConfig: parses an AVC decoder configuration record through the app's
// VideoConfigParser: initializationData holds the SPS and PPS with start codes, width and height the
// picture size, pixelWidthHeightRatio the pixel ratio and codecs the codecs string.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class AvcConfig {
    public List<byte[]> initializationData;
    public int width;
    public int height;
    public float pixelWidthHeightRatio = 1.0f;
    public String codecs;

    public static AvcConfig parse(WholeArrayParsableByteArray data) throws MalformedMediaException {
        VideoConfigParser parsed;
        try {
            parsed = VideoConfigParser.parseAvc(data.data);
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed == null || parsed.pps == null || parsed.sps.length < 4) {
            throw new MalformedMediaException();
        }
        AvcConfig config = new AvcConfig();
        config.initializationData = Arrays.asList(withStartCode(parsed.sps), withStartCode(parsed.pps));
        config.width = parsed.width;
        config.height = parsed.height;
        config.codecs = String.format("avc1.%02X%02X%02X", parsed.sps[1], parsed.sps[2], parsed.sps[3]);
        return config;
    }

    /** The NAL units, each behind a 00 00 00 01 start code, in one array. */
    static byte[] withStartCode(byte[]... units) {
        int length = 0;
        for (byte[] unit : units) {
            length += 4 + unit.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (byte[] unit : units) {
            out[pos + 3] = 1;
            System.arraycopy(unit, 0, out, pos + 4, unit.length);
            pos += 4 + unit.length;
        }
        return out;
    }
}
