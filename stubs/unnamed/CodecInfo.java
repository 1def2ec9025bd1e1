// Stand-in for Media3's MediaCodecInfo, kept for AndroidApiCompat's HD decoder check, which nothing
// calls: the decoder's platform capabilities; none is made.
package unnamed;

import android.media.MediaCodecInfo;

public class CodecInfo {
    public MediaCodecInfo.CodecCapabilities capabilities;
}
