package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dorsara.player.PlayerActivity;
import com.dorsara.player.entity.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player activity: one request per intent, and the live session it starts and stops. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaSyncShadow.class)
public class PlayerScreenTest {

    @org.junit.Before
    public void decoders() {
        PlayerTestSupport.registerDecoders();
    }

    private static Intent intent(String action) {
        return new Intent(action);
    }

    @Test
    public void eachIntentBecomesItsRequest() {
        assertEquals(new SldpRequest(7), PlayerActivity.parseIntent(intent("com.dorsara.player.PLAY_SLDP").putExtra("stream_id", 7L)));
        assertEquals(new WallRequest(3), PlayerActivity.parseIntent(intent("com.dorsara.player.PLAY_WALL").putExtra("wall_id", 3L)));
        assertEquals(new ExoRequest("https://h/a.m3u8", 1, 0, "", 2, 500), PlayerActivity.parseIntent(
                intent("com.dorsara.player.PLAY_EXO").putExtra("uri", "https://h/a.m3u8").putExtra("sourceType", 1)
                        .putExtra("mode", 2).putExtra("buffering", 500)));
        assertEquals(new UriPlaybackRequest("srt%3A%2F%2Fh%3A9000%3Flatency%3D300"),
                PlayerActivity.parseIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("srt://h:9000?latency=300"))));
        assertNull(PlayerActivity.parseIntent(intent(Intent.ACTION_VIEW)));
        assertNull(PlayerActivity.parseIntent(intent("com.dorsara.player.UNKNOWN")));
    }

    private static long save(String uri) {
        Stream stream = new Stream();
        stream.setName("Live");
        stream.setUri(uri);
        stream.setMode(2);
        stream.setBuffering(800);
        return RangeUtils.boxStore.boxFor(Stream.class).put(stream);
    }

    private static ActivityController<PlayerActivity> play(long id) {
        return Robolectric.buildActivity(PlayerActivity.class,
                intent("com.dorsara.player.PLAY_SLDP").putExtra("stream_id", id)).setup();
    }

    @Test
    public void aSavedStreamPlaysUntilTheScreenLeaves() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer().start()) {
            ActivityController<PlayerActivity> controller = play(save("rtmp://127.0.0.1:" + server.port() + "/live/test"));
            UiNode screen = Composition.of(controller.get()).root();
            for (int i = 0; i < 400 && (server.playName == null || Composition.of(controller.get()).root().find("Connecting") != null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals("test", server.playName);
            String shown = Composition.of(controller.get()).root().dump();
            assertTrue(shown, shown.contains("Playing") || shown.contains("Buffering") || shown.contains("NO_DATA"));
            assertTrue((controller.get().getWindow().getAttributes().flags & 128) != 0);
            assertEquals(1, ConnectionManager.INSTANCE.connections.size());
            StreamPlayer player = (StreamPlayer) ConnectionManager.INSTANCE.connectionCallbacks.values().iterator().next();
            StreamRequest request = (StreamRequest) player.streamInfos.values().iterator().next();
            assertEquals(3, request.mode);
            assertEquals(800, request.buffering);
            assertEquals(800, ((AudioRenderer) player.renderer).bufferingThresholdMs);
            assertEquals("Live", screen.findType("player").text());

            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ConnectionManager.INSTANCE.connections.size());
        }
    }

    @Test
    public void aStreamWithoutFramesIsNotPlaying() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer()) {
            server.frames = false;
            ActivityController<PlayerActivity> controller = play(save("rtmp://127.0.0.1:" + server.start().port() + "/live/test"));
            RtmpConnection connection = (RtmpConnection) ConnectionManager.INSTANCE.connections.get(ConnectionManager.INSTANCE.lastConnectionId);
            PlayerHarness.waitFor("the play answered", () -> connection.state == 7);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertEquals("Connecting", Composition.of(controller.get()).root().findType("player").children.get(0).text());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aRetryWaitingWhenTheScreenIsLeftConnectsNoMore() throws Exception {
        int port;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        ActivityController<PlayerActivity> controller = play(save("rtmp://127.0.0.1:" + port + "/live/test"));
        for (int i = 0; i < 100 && Composition.of(controller.get()).root().find("Failed") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Composition.of(controller.get()).root().dump(), Composition.of(controller.get()).root().find("Failed") != null);
        int attempts = ConnectionManager.INSTANCE.lastConnectionId;
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(attempts, ConnectionManager.INSTANCE.lastConnectionId);
    }

    @Test
    public void aLinksQueryBecomesThePlayersSettings() {
        PlaybackParams params = new PlaybackParams();
        String link = "srt://127.0.0.1:9000/?latency=300&passphrase=abcdefghijk&mode=listener&pbkeylen=x&keep=1";
        new StreamJob(new UriPlaybackRequest(java.net.URLEncoder.encode(link, java.nio.charset.StandardCharsets.UTF_8)),
                params, null, 11).invoke(null, null);
        assertEquals("srt://127.0.0.1:9000/?keep=1", params.url);
        assertEquals(300, params.latency);
        assertEquals("abcdefghijk", params.passphrase);
        assertEquals(1, params.mode);
        assertEquals(16, params.pbkeylen);
        assertEquals(new Active(false), params.state.getValue());
        assertEquals(300, PlayerSession.requestOf(params).srtOptions.latency);
    }

    @Test
    public void anSrtLinkStartsAnSrtConnectionWithItsSettings() throws Exception {
        int port;
        try (java.net.DatagramSocket free = new java.net.DatagramSocket(0, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("srt://127.0.0.1:" + port + "?latency=300&passphrase=abcdefghijk&mode=listener"))).setup();
        for (int i = 0; i < 100 && ConnectionManager.INSTANCE.connections.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        SrtOptions settings = ((SrtConnection) ConnectionManager.INSTANCE.connections.values().iterator().next()).settings;
        assertEquals(1, settings.mode);
        assertEquals(300, settings.latency);
        assertEquals("abcdefghijk", settings.passphrase);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConnectionManager.INSTANCE.connections.isEmpty());
    }

    @Test
    public void anUnsavedStreamShowsNoPlayerAndANewIntentReplacesTheRequest() throws Exception {
        ActivityController<PlayerActivity> controller = play(12345);
        assertNull(Composition.of(controller.get()).root().findType("player"));

        controller.newIntent(intent("com.dorsara.player.PLAY_WALL").putExtra("wall_id", 4L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().requests.size());
        assertEquals(new WallRequest(4), controller.get().requests.get(0));
    }

    private static int visibleTypes(android.view.WindowInsetsController insets) throws Exception {
        return (int) insets.getClass().getMethod("getRequestedVisibleTypes").invoke(insets);
    }

    @Test
    public void aLiveStreamHidesTheSystemBarsWhileStarted() throws Exception {
        int port;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        ActivityController<PlayerActivity> controller = play(save("rtmp://127.0.0.1:" + port + "/live/test"));
        shadowOf(Looper.getMainLooper()).idle();
        android.view.WindowInsetsController insets = controller.get().getWindow().getInsetsController();
        int bars = android.view.WindowInsets.Type.statusBars() | android.view.WindowInsets.Type.navigationBars();
        assertEquals(2, insets.getSystemBarsBehavior());
        assertEquals(0, visibleTypes(insets) & bars);

        controller.pause().stop();
        assertEquals(1, insets.getSystemBarsBehavior());
        assertEquals(bars, visibleTypes(insets) & bars);
        controller.destroy();
    }
}
