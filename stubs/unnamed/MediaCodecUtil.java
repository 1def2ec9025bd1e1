// Stand-in for Media3's MediaCodecUtil.getDecoderInfos, kept for AndroidApiCompat's HD decoder check,
// which nothing calls: it finds no decoders.
package unnamed;

import java.util.ArrayList;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static ImmutableList getDecoderInfos(Format format, boolean secure, boolean tunneling) throws DecoderQueryException {
        return new ImmutableList(new ArrayList());
    }
}
