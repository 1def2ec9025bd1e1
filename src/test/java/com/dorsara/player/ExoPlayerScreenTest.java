/*
 * Drives PlayerActivity through the PLAY_EXO intent against a local HttpServer, then inspects the
 * ExoPlayerImpl held by the composed view. The server serves an HLS master playlist, a DASH
 * manifest and a short progressive body. Each test starts the origin in @Before and launches the
 * activity with play(). awaitReady then spins the main looper until the player reaches state 3,
 * and the test checks the media source type, the DRM session manager, the load control's buffer
 * values and the track selector's choices. The quality test also taps through the UI tree and
 * reads the menu back with menuItems.
 */
package com.dorsara.player;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Composition;
import unnamed.DashSource;
import unnamed.DefaultDrmSessionManager;
import unnamed.DrmSessionManager;
import unnamed.DrmUuids;
import unnamed.ExoPlayerImpl;
import unnamed.ExtractorMediaSource;
import unnamed.HlsSource;
import unnamed.MediaSource;
import unnamed.PlayerContainerView;
import unnamed.TrackChoice;
import unnamed.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PLAY_EXO against an HLS/DASH/progressive origin on 127.0.0.1, as a user plays and picks a quality. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerScreenTest {

    /** As ffmpeg writes it with an audio group: the audio-only variant is no video rendition. */
    private static final String MASTER = "#EXTM3U\n"
            + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"audio_0\",DEFAULT=YES,URI=\"a/index.m3u8\"\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=105600,CODECS=\"mp4a.40.2\",AUDIO=\"aud\"\na/index.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2800000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\n720/index.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e,mp4a.40.2\"\n360/index.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080,CODECS=\"avc1.640028,mp4a.40.2\"\n1080/index.m3u8\n";

    /**
     * A DASH manifest with one video adaptation set of two representations; the DASH test expects
     * the video selection to adapt over both.
     */
    private static final String MPD = "<MPD type=\"static\"><Period><AdaptationSet mimeType=\"video/mp4\">"
            + "<Representation id=\"v2\" bandwidth=\"2800000\" width=\"1280\" height=\"720\" codecs=\"avc1.4d401f\"/>"
            + "<Representation id=\"v1\" bandwidth=\"800000\" width=\"640\" height=\"360\" codecs=\"avc1.4d401e\"/>"
            + "</AdaptationSet></Period></MPD>";

    /**
     * Started before and stopped after each test; base holds its root URL with the port chosen
     * when it was bound.
     */
    private HttpServer server;
    private String base;

    @Before
    public void startOrigin() throws Exception {
        // Port 0 lets the system pick a free port and the bind is on loopback only, so no fixed
        // port has to be free.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Routes by exact path: the three known paths get their body, and anything else, such
            // as /licence, gets a 404 with no body.
            String body = path.equals("/master.m3u8") ? MASTER : path.equals("/manifest.mpd") ? MPD
                    : path.equals("/video.mp4") ? "\0\0\0\u0018ftypisom" : null;
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows; a 200 always has bytes here
            // because each of the three known bodies is non-empty.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange completes the response and releases it.
            exchange.close();
        });
        server.start();
        // Tests build their manifest, media and licence URLs from this, so all of them point at
        // this server.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopOrigin() {
        server.stop(0);
    }

    /**
     * Launches PlayerActivity with an explicit component and the extras the player reads. setup()
     * drives it through creation to resumed, so an exception thrown while starting surfaces from
     * this call, as in the unknown source type test.
     */
    private PlayerActivity play(String path, int sourceType, int drmType, String licence, int mode, int buffering) {
        Intent intent = new Intent("com.dorsara.player.PLAY_EXO").setClass(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("uri", base + path).putExtra("sourceType", sourceType).putExtra("drmType", drmType)
                .putExtra("drmLicenseUri", licence).putExtra("mode", mode).putExtra("buffering", buffering);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UiNode root(PlayerActivity activity) {
        return Composition.of(activity).root();
    }

    private static ExoPlayerImpl awaitReady(PlayerActivity activity) throws InterruptedException {
        // The view node carries the PlayerContainerView, whose player is cast to ExoPlayerImpl to
        // reach its internals.
        ExoPlayerImpl player = (ExoPlayerImpl) ((PlayerContainerView) root(activity).findType("view").get("view")).getPlayer();
        long end = System.currentTimeMillis() + 5000;
        // Loading runs off the main thread, so the loop sleeps and drains the main looper until
        // the state is 3, failing once 5 seconds pass.
        while (player.getPlaybackState() != 3) {
            assertTrue("player not ready", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
        // One more drain lets the UI react to the ready state, which is why the HLS test can
        // expect the progress node to be gone.
        idle();
        return player;
    }

    private static List<String> menuItems(PlayerActivity activity) {
        List<String> items = new ArrayList<>();
        for (UiNode item : root(activity).findType("menu").children) {
            // Each entry is the item's text with " *" appended when it is checked, e.g. "Auto *"
            // before any choice is made.
            items.add(item.text() + (Boolean.TRUE.equals(item.get("checked")) ? " *" : ""));
        }
        return items;
    }

    private static void tap(UiNode node) {
        node.click();
        idle();
    }

    @Test
    public void hlsWithClearKeyPlaysVideoOnlyAndTheQualityMenuAppliesAChoice() throws Exception {
        // Source type 1 with DRM type 2 and a licence URL gives an HlsSource with a ClearKey
        // manager whose callback holds that licence URL.
        PlayerActivity activity = play("/master.m3u8", 1, 2, base + "/licence", 1, 500);
        ExoPlayerImpl player = awaitReady(activity);
        assertNull(root(activity).findType("progress"));

        MediaSource source = player.mediaSourceList.get(0).mediaSource;
        assertTrue(source instanceof HlsSource);
        assertEquals(base + "/master.m3u8", source.uri().toString());
        DefaultDrmSessionManager drm = (DefaultDrmSessionManager) source.drmSessionManager;
        assertEquals(DrmUuids.CLEARKEY, drm.uuid);
        assertEquals(base + "/licence", drm.callback.licenseUrl);
        // The buffering extra sets the minimum and the buffer needed before playback, and the
        // maximum is 10000 more: 500 gives 10500.
        assertEquals(500, player.loadControl.minBufferMs);
        assertEquals(10500, player.loadControl.maxBufferMs);
        assertEquals(500, player.loadControl.bufferForPlaybackMs);
        // Video only: the audio renderer plays nothing, the video one adapts over all three.
        assertNull(player.trackSelector.selections[1]);
        // The three video variants make up the single adaptive video selection; the audio-only
        // variant from MASTER is not among them.
        assertEquals(3, player.trackSelector.selections[0].trackIndices.size());

        // The layout is tapped before the icon button, and the icon button then opens the quality
        // menu that is read below.
        tap(root(activity).findType("layout"));
        tap(root(activity).findType("iconButton"));
        // The menu lists Auto first and then the variants by rising resolution, not in MASTER's
        // order of 720, 360, 1080; Auto is checked while the selection adapts.
        assertEquals(Arrays.asList("Auto *", "640x360", "1280x720", "1920x1080"), menuItems(activity));

        // Picking a resolution closes the menu and narrows the video selection to that one track.
        tap(root(activity).findType("menu").find("1280x720"));
        assertNull(root(activity).findType("menu"));
        TrackChoice chosen = player.trackSelector.selections[0];
        assertEquals(1280, chosen.mediaTrackGroup.formats[chosen.trackIndices.get(0)].width);
        assertEquals(1, chosen.trackIndices.size());
        tap(root(activity).findType("iconButton"));
        // Reopening the menu shows the check mark moved from Auto to the chosen resolution.
        assertEquals(Arrays.asList("Auto", "640x360", "1280x720 *", "1920x1080"), menuItems(activity));
    }

    @Test
    public void dashWithWidevinePlaysItsRenditions() throws Exception {
        // Source type 2 and DRM type 1 map to a DashSource whose manager uses the Widevine UUID.
        ExoPlayerImpl player = awaitReady(play("/manifest.mpd", 2, 1, base + "/licence", 0, 500));
        MediaSource source = player.mediaSourceList.get(0).mediaSource;
        assertTrue(source instanceof DashSource);
        assertEquals(DrmUuids.WIDEVINE, ((DefaultDrmSessionManager) source.drmSessionManager).uuid);
        // Both representations in MPD stay in the one video selection.
        assertEquals(2, player.trackSelector.selections[0].trackIndices.size());
    }

    @Test
    public void progressiveClampsTheBufferAndSkipsDrmWithoutALicenceUrl() throws Exception {
        // DRM type 2 is given, but with an empty licence URL the source gets
        // DrmSessionManager.DUMMY. Buffering 0 is raised to a 100 ms minimum, so the maximum
        // becomes 100 + 10000 = 10100.
        ExoPlayerImpl player = awaitReady(play("/video.mp4", 3, 2, "", 0, 0));
        MediaSource source = player.mediaSourceList.get(0).mediaSource;
        assertTrue(source instanceof ExtractorMediaSource);
        assertSame(DrmSessionManager.DUMMY, source.drmSessionManager);
        assertEquals(100, player.loadControl.minBufferMs);
        assertEquals(10100, player.loadControl.maxBufferMs);
    }

    @Test
    public void unknownSourceTypeIsRefused() {
        // Source type 7 matches no source, and the IllegalStateException thrown while starting the
        // activity comes straight out of play().
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> play("/master.m3u8", 7, 0, "", 0, 500));
        assertEquals("Unexpected value", refused.getMessage());
    }
}
