package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionStateTaskTest {
    private final PlayerHarness session = new PlayerHarness();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void reconnectsAfterTheRetryDelayWhenTheServerDrops() throws Exception {
        try (IcecastTestServer server = new IcecastTestServer()) {
            server.clients = 2;
            server.body = IcecastTestServer.mpegFrames(4, 0xFFFB9000, 417);
            session.dispatcher.retryDelay = 3000;
            server.start();
            int first = session.start("http://127.0.0.1:" + server.port() + "/live");
            session.waitForEvent("DISCONNECTED/CONN_FAIL");
            // the dropped connection is gone at once; the new one comes after the delay
            assertNull(ConnectionManager.INSTANCE.connections.get(first));
            assertEquals(List.of("CONNECTED/SUCCESS", "DISCONNECTED/CONN_FAIL"), session.events);
            PlayerHarness.waitFor("second connection", () -> session.events.size() == 3);
            assertEquals("CONNECTED/SUCCESS", session.events.get(2));
            assertNotEquals(first, session.dispatcher.channel.v);
        }
    }

    @Test
    public void eventsOfAnotherConnectionAreDropped() {
        session.dispatcher.channel.v = 1234;
        new ConnectionStateTask(session.dispatcher, 999, ConnectionEvent.DISCONNECTED, ConnectFailure.CONN_FAIL, new JSONObject()).run();
        new ConnectionStateTask(session.dispatcher, 1234, ConnectionEvent.PLAY, ConnectFailure.SUCCESS, new JSONObject()).run();
        assertEquals(List.of("PLAY/SUCCESS"), session.events);
        assertEquals(1234, session.dispatcher.channel.v);
    }
}
