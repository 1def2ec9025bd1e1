/*
 * Checks that ConnectionStateTask forwards an event to the dispatcher only when its connection id
 * matches the dispatcher channel's connectionId.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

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
    public void eventsOfAnotherConnectionAreDropped() {
        session.dispatcher.channel.connectionId = 1234;
        // Id 999 differs from the channel's 1234, so this event must not reach the recorded events
        // list.
        new ConnectionStateTask(session.dispatcher, 999, ConnectionEvent.DISCONNECTED, ConnectFailure.CONN_FAIL, new JSONObject()).run();
        new ConnectionStateTask(session.dispatcher, 1234, ConnectionEvent.PLAY, ConnectFailure.SUCCESS, new JSONObject()).run();
        assertEquals(List.of("PLAY/SUCCESS"), session.events);
        // Neither event may change the channel's connection id.
        assertEquals(1234, session.dispatcher.channel.connectionId);
    }
}
