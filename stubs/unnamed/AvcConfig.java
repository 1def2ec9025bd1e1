// Stand-in for Media3's AvcConfig: parses an AVC decoder configuration record through the app's
// VideoConfigParser. a: SPS and PPS with start codes, c/d: picture size, k: pixel ratio, l: codecs.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class AvcConfig {
    public List<byte[]> a;
    public int c;
    public int d;
    public float k = 1.0f;
    public String l;

    public static AvcConfig a(WholeArrayParsableByteArray data) throws MalformedMediaException {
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
        config.a = Arrays.asList(withStartCode(parsed.sps), withStartCode(parsed.pps));
        config.c = parsed.width;
        config.d = parsed.height;
        config.l = String.format("avc1.%02X%02X%02X", parsed.sps[1], parsed.sps[2], parsed.sps[3]);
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
