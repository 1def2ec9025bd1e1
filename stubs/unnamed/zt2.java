// Stand-in for Media3's MediaCodecInfo: the decoder's platform capabilities.
package unnamed;

import android.media.MediaCodecInfo;

public class zt2 {
    public MediaCodecInfo.CodecCapabilities d;

    public zt2(MediaCodecInfo.CodecCapabilities capabilities) {
        this.d = capabilities;
    }
}
