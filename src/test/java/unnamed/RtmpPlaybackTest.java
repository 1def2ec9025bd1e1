package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An RTMP stream from the local test server, decoded and played by the player StreamPlayer picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MediaSyncShadow.class)
public class RtmpPlaybackTest {
    @Test
    public void rtmpStreamIsDecodedAndPlayed() throws Exception {
        PlayerHarness session = new PlayerHarness();
        PlayerTestSupport.registerDecoders();
        java.util.List<String> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        session.dispatcher.playerStateListener = (state, status, message) -> states.add(state + "/" + status);
        try (RtmpTestServer server = new RtmpTestServer().start()) {
            session.start("rtmp://127.0.0.1:" + server.port() + "/live/test");
            PlayerHarness.waitFor("PLAYING", () -> states.contains("2/1"));
            AudioRenderer player = (AudioRenderer) session.player.renderer;
            PlayerHarness.waitFor("audio taken", () -> player.audioClock.packets.isEmpty());
            assertEquals(92L, player.audioClock.playPosition.convert(1000));
            assertTrue(PlayerTestSupport.decoded.contains("audio/mp4a-latm"));
            // The video decoder is configured from the stream's config and waits for 500 ms of
            // video before it starts.
            VideoPlaybackThread video = (VideoPlaybackThread) player.videoRenderer;
            assertEquals(320, video.format.width);
            assertEquals(240, video.format.height);
            assertEquals(0L, player.startTimeUs);

            session.stop();
            assertNull(session.player.renderer);
            assertNull(player.mediaSync);
            assertNull(player.audioRenderer);
        }
    }
}
