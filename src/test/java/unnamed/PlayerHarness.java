package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * A player session as the player screen builds one: a StreamPlayer on its own handler thread, an
 * EventDispatcher on the main thread that records what the session is told.
 */
final class PlayerHarness {
    final HandlerThread thread = new HandlerThread("player");
    final StreamPlayer player = new StreamPlayer();
    final EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()));
    final List<String> events = new CopyOnWriteArrayList<>();
    final List<JSONObject> infos = new CopyOnWriteArrayList<>();
    final List<Object> metadata = new CopyOnWriteArrayList<>();
    final StreamRequest request = new StreamRequest();

    PlayerHarness() {
        // No audio output here: the player's audio decoder does not start, so the frames stay in
        // the tracks for the tests to look at. (Video starts only once 500 ms are buffered, the
        // app's default buffering.)
        ShadowAudioTrack.setMinBufferSize(AudioTrack.ERROR_BAD_VALUE);
        request.buffering = 500;
        thread.start();
        player.handlerThread = thread;
        player.handler = new Handler(thread.getLooper());
        player.surface = new Surface(new SurfaceTexture(0));
        player.dispatcher = dispatcher;
        dispatcher.channel = new SessionChannel();
        dispatcher.channel.player = player;
        dispatcher.channel.request = request;
        dispatcher.epoch = new SessionPartB();
        dispatcher.eventListener = (event, status, info) -> {
            events.add(event + "/" + status);
            infos.add(info);
        };
        dispatcher.supportListener = supported -> { };
        dispatcher.icyMetadataListener = value -> metadata.add(value);
        dispatcher.streamMetadataListener = value -> metadata.add(value);
    }

    int start(String url) {
        request.url = url;
        int id = player.startConnection(request);
        dispatcher.channel.connectionId = id;
        return id;
    }

    ConnectionGroup connection() {
        return (ConnectionGroup) ConnectionManager.INSTANCE.connections.get(dispatcher.channel.connectionId);
    }

    /** Runs the main thread and the clock until the condition holds, for at most 10 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void waitForEvent(String event) {
        waitFor(event, () -> events.contains(event));
    }

    void stop() {
        if (player.probeTimer != null) {
            player.probeTimer.cancel();
        }
        ChannelFactory.detachChannel(dispatcher.epoch, dispatcher.channel);
        thread.quitSafely();
        // Robolectric keeps this between tests: back to its default (1024) for the next ones.
        ShadowAudioTrack.setMinBufferSize(1024);
    }
}
