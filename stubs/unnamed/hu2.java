// Stand-in for Media3's MediaCodecUtil.getDecoderInfos, kept for AndroidApiCompat's HD decoder check,
// which nothing calls: it finds no decoders.
package unnamed;

import java.util.ArrayList;

public final class hu2 {
    private hu2() {
    }

    public static oy3 g(ym1 format, boolean secure, boolean tunneling) throws fu2 {
        return new oy3(new ArrayList());
    }
}
