package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.PlayerTestSupport.hex;

import android.app.Application;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SPS bytes below were taken from ffmpeg (libx264/libx265) encodes of a test pattern. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpsInfoTest {
    // H.265 Main 4:4:4, 1920x1080, with emulation prevention bytes.
    private static final String HEVC_1080 =
            "4201010408000003009e0800000300007890007810021cb2cacd24995e02dc080800100000030010000003019080";
    // H.265 Main, 640x360, edited to one sub-layer with a level but no profile.
    private static final String HEVC_360_SUBLAYER =
            "42010301600000030090000003000003003f40005da00502016965959a4932bc05a02000000300200000030321";
    // H.265 VPS (not an SPS).
    private static final String HEVC_VPS = "40010c01ffff01600000030090000003000003003f959809";
    // H.264 High 4:2:0, 1920x1080 coded as 1088 with a bottom crop.
    private static final String AVC_1080 = "67640028acd940780227e5c044000003000400000300c83c60c658";
    // H.264 High 4:2:0, 1920x1080 interlaced (field pairs), coded as 1088 with a bottom crop.
    private static final String AVC_1080I = "67640028acd94078044fde0220000003002000000643e2c5b2c0";

    @Test
    public void subLayerLevelWithoutProfileIsSkipped() {
        byte[] sps = hex(HEVC_360_SUBLAYER);
        SpsInfo info = SpsInfo.fromNalUnit(sps, sps.length, 0);
        assertEquals(640, info.position);
        assertEquals(360, info.length);
    }

    @Test
    public void otherNalTypesAndTruncatedSpsGiveNull() {
        byte[] vps = hex(HEVC_VPS);
        assertNull(SpsInfo.fromNalUnit(vps, vps.length, 0));
        byte[] sps = hex(HEVC_1080);
        assertNull(SpsInfo.fromNalUnit(sps, 12, 0));
    }

    @Test
    public void avcSpsGivesCroppedPictureSize() {
        // an interlaced picture's crop counts in field pairs: 2 rows of each field
        for (String hex : new String[] {AVC_1080, AVC_1080I}) {
            byte[] sps = hex(hex);
            ByteBuffer rbsp = ByteBuffer.allocate(sps.length);
            rbsp.put(sps);
            SpsInfo.unescapeRbsp(rbsp);
            SpsInfo info = SpsInfo.parseAvcSps(new BitReader(rbsp.array(), rbsp.position(), 1));
            assertEquals(1920, info.position);
            assertEquals(1080, info.length);
        }
    }
}
