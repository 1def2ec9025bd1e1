package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Streams from the local test servers, decoded and played by the player StreamPlayer picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MediaSyncShadow.class)
public class PlaybackSessionTest {
    @Test
    public void droppedStreamIsReleasedAndPlaysAgainAfterReconnect() throws Exception {
        PlayerHarness session = new PlayerHarness();
        PlayerTestSupport.registerDecoders();
        java.util.List<Player> playing = new java.util.concurrent.CopyOnWriteArrayList<>();
        session.dispatcher.playerStateListener = (state, status, message) -> {
            if (state == 2) {
                playing.add(session.player.renderer);
            }
        };
        try (IcecastTestServer server = new IcecastTestServer()) {
            server.clients = 2;
            server.body = IcecastTestServer.mpegFrames(150, 0xFFFB9000, 417);
            server.pieceSize = 100;
            session.dispatcher.retryDelay = 3000;
            server.start();
            session.start("http://127.0.0.1:" + server.port() + "/live");
            session.waitForEvent("DISCONNECTED/CONN_FAIL");
            // the dropped session's player had played and is released at once
            SyncedPlayer first = (SyncedPlayer) playing.get(0);
            assertNull(first.audioRenderer);
            assertNull(first.audioBuffer);
            assertNull(session.player.renderer);
            PlayerHarness.waitFor("PLAYING again", () -> playing.size() == 2);
            assertTrue(playing.get(1) != first);
            assertTrue(PlayerTestSupport.decoded.contains("audio/mpeg"));
            session.stop();
        }
    }
}
