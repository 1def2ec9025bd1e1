// Stand-in for Media3's MediaCodecUtil.getDecoderInfos: the platform decoders for the format's MIME type.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

public final class hu2 {
    private hu2() {
    }

    public static oy3 g(ym1 format, boolean secure, boolean tunneling) throws fu2 {
        List infos = new ArrayList();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(format.p)) {
                    MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                    if (!secure || caps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) {
                        infos.add(new zt2(caps));
                    }
                }
            }
        }
        return new oy3(infos);
    }
}
