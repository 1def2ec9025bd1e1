/*
 * Drives SLDP playback end to end under Robolectric against a local SldpTestServer. It checks the
 * commands the server receives, the session events, and the tracks and frames that reach the
 * renderer and the shadowed decoder. Most tests start through play(), which clears the noted codec
 * inputs, starts the shadowed media clock and waits until the renderer holds the low video track
 * and the audio track. tearDown stops the session and resets the clock shadow's statics so no
 * state carries into the next test. The tests cover rendition switching from the live screen's
 * menu, bandwidth probing, stall recovery, stale frames after a replay, fragmented frames with
 * pings, and close and error handling.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Every test in this class runs with NotingCodec standing in for MediaCodec's shadow and
 * MediaSyncShadow for the media clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {SldpPlayTest.NotingCodec.class, MediaSyncShadow.class})
public class SldpPlayTest {
    /** The platform's test codec, noting each input frame: its size, time (us) and flags. */
    @Implements(MediaCodec.class)
    public static class NotingCodec extends ShadowMediaCodec {
        /**
         * Copy-on-write because the decoder thread appends while the test thread polls the size
         * and reads entries. Each entry is {size, timeUs, flags}. The list is static, so each test
         * clears it before it starts.
         */
        static final List<long[]> inputs = new CopyOnWriteArrayList<>();

        @Override
        @Implementation
        protected void native_queueInputBuffer(int index, int offset, int size, long timeUs, int flags) {
            // The frame is noted first and then handed to the shadow's own handling, so decoding
            // goes on as before.
            inputs.add(new long[] {size, timeUs, flags});
            super.native_queueInputBuffer(index, offset, size, timeUs, flags);
        }
    }

    // JUnit builds a new test instance per test, so each test gets its own harness; tearDown stops
    // it.
    private final PlayerHarness session = new PlayerHarness();
    // Set by play() or by the menu test; track() dereferences it, so track() may only be called
    // after one of them.
    private SldpConnection connection;

    @After
    public void tearDown() {
        session.stop();
        // These are static fields that outlive the test, so they are put back here; play() sets
        // them again when a test needs a running clock.
        MediaSyncShadow.mediaTimeUs = -1L;
        MediaSyncShadow.runningSinceNs = -1L;
    }

    // Returns the connection's ClockState for a server track id; tests compare it by identity with
    // the renderer's buffers.
    private ClockState track(int id) {
        return connection.getStream(id);
    }

    /** Starts the session and waits until the renderer has the first video and the audio. */
    private int play(SldpTestServer server) {
        // Cleared first so that index 0 is the first frame of this session and not a leftover from
        // an earlier test.
        NotingCodec.inputs.clear();
        // the device's media clock runs in real time
        MediaSyncShadow.mediaTimeUs = 0L;
        // Media time 0 is pinned to the current nanoTime, taken before the session starts.
        MediaSyncShadow.runningSinceNs = System.nanoTime();
        // The returned id is the session id that is later used to look up player tracks and to
        // report stalls.
        int id = session.start("sldp://127.0.0.1:" + server.port() + "/live/stream");
        session.waitForEvent("PLAY/SUCCESS");
        connection = (SldpConnection) session.connection();
        // These are identity checks, so the renderer must hold exactly the low rendition's buffer
        // and the audio buffer, not just any track.
        PlayerHarness.waitFor("first frames", () -> session.player.renderer != null
                && session.player.renderer.videoBuffer == track(SldpTestServer.LOW)
                && session.player.renderer.audioBuffer == track(SldpTestServer.AUDIO));
        return id;
    }

    /** The renderer's video decoder, once it is built. */
    private VideoPlaybackThread decoder() {
        // Polls until the renderer has built its video renderer. It reads session.player.renderer
        // without a null check, so it must be called after play().
        PlayerHarness.waitFor("decoder", () -> session.player.renderer.videoRenderer != null);
        return (VideoPlaybackThread) session.player.renderer.videoRenderer;
    }

    /** What prepare() sets for a decoder with adaptive playback (the test decoder has none). */
    private static void adaptive(VideoPlaybackThread decoder) {
        // Tests call this once the decoder exists; with both flags set, a rendition switch goes on
        // with the same decoder, as the menu test checks.
        decoder.adaptivePlaybackSupported = true;
        decoder.isCurrentCodec = true;
    }

    @Test
    public void playsTheLowestRenditionAndTheAudio() throws Exception {
        try (SldpTestServer server = new SldpTestServer().start()) {
            // The steady request leads to a STEADY_UNSUPPORTED event from this server. The 400 ms
            // offset shows up as "@400" for both played tracks in the play command.
            session.request.steady = true;
            session.request.offsetEnabled = true;
            session.request.offset = 400;
            int id = play(server);

            // The connection is a WebSocket upgrade even though the URL scheme is sldp.
            assertTrue(server.requestHead.contains("Upgrade: websocket\r\n"));
            assertEquals(List.of("CONNECTED/SUCCESS", "STEADY_SUPPORT_CHECK/STEADY_UNSUPPORTED", "PLAY/SUCCESS"), session.events);
            // Only track 1 (the low rendition, as the menu test's "cancel 1" shows) and track 3
            // (audio) are played; the high rendition stays idle.
            assertEquals("play 1@400/0 3@400/0", server.commands.get(0));
            // The player knows both video renditions, although it plays only one of them.
            assertEquals(2, ((Set<?>) session.player.videoTracks.get(id)).size());
            assertEquals(1, ((Set<?>) session.player.audioTracks.get(id)).size());

            ClockState low = track(SldpTestServer.LOW);
            assertEquals("live/stream_240", low.streamName);
            assertEquals(400000, low.bitrate);
            assertArrayEquals(SldpTestServer.avcConfig(320, 240), low.extraData);
            // the video decoder takes the frames from the track: a key frame first, 40 ms apart
            PlayerHarness.waitFor("three frames decoded", () -> NotingCodec.inputs.size() >= 3);
            long[] first = NotingCodec.inputs.get(0);
            assertEquals(MediaCodec.BUFFER_FLAG_KEY_FRAME, first[2]);
            assertEquals(100, first[0]);
            // The first input time in microseconds, truncated to milliseconds. For example, 440000
            // us gives start 440, and 440 % 400 is 40.
            long start = first[1] / 1000;
            assertEquals(40, start % 400);
            // The second and third frames come 40000 us and 80000 us after the first, exactly the
            // stream's 40 ms step.
            assertEquals(start * 1000 + 40000, NotingCodec.inputs.get(1)[1]);
            assertEquals(start * 1000 + 80000, NotingCodec.inputs.get(2)[1]);
            // The track's first timestamp at a 1000 timescale equals the first decoder input in
            // ms, so decoder times follow the stream's own times.
            assertEquals(start, low.firstTimestamp.convert(1000));

            ClockState audio = track(SldpTestServer.AUDIO);
            assertEquals(44100, audio.format.sampleRate);
            assertEquals(40, audio.packets.peek().data.length);
            // The high rendition was never played, so it stays in STOP with nothing queued.
            assertEquals(BufferState.STOP, track(SldpTestServer.HIGH).state);
            assertTrue(track(SldpTestServer.HIGH).packets.isEmpty());
            // The server saw only masked frames, as WebSocket requires from a client.
            assertFalse(server.unmaskedFrame);
        }
    }

    /** The live screen's quality menu: each rendition by size, the playing one marked. */
    private static List<String> menu(Composition screen) {
        // The menu opens from the icon button, so the button is waited for and clicked before the
        // menu is read.
        PlayerHarness.waitFor("menu button", () -> screen.root().findType("iconButton") != null);
        screen.root().findType("iconButton").click();
        PlayerHarness.waitFor("menu", () -> screen.root().findType("menu") != null);
        List<String> items = new ArrayList<>();
        for (UiNode item : screen.root().findType("menu").children) {
            // Boolean.TRUE.equals treats a missing or null "checked" value as unchecked, so only
            // the playing rendition gets " *".
            items.add(item.text() + (Boolean.TRUE.equals(item.get("checked")) ? " *" : ""));
        }
        return items;
    }

    @Test
    public void theLiveScreensMenuSwitchesTheRendition() throws Exception {
        try (SldpTestServer server = new SldpTestServer().start()) {
            // This test does not go through play(), so it clears the noted inputs itself.
            NotingCodec.inputs.clear();
            StreamRequest request = new StreamRequest();
            request.url = "ws://127.0.0.1:" + server.port() + "/live/stream";
            // The screen builds its own player through ConnectionManager. The lambda returns
            // Unit.INSTANCE, the value the composable function type expects.
            Composition screen = Composition.setContent(RuntimeEnvironment.getApplication(), (ComposableFunction) (composer, changed) -> {
                PlayerScreen.live("Live", request, 0, (Composer) composer);
                return Unit.INSTANCE;
            });
            try {
                // No harness holds this player, so the test polls ConnectionManager's callbacks
                // until one of them has a video renderer.
                PlayerHarness.waitFor("decoder", () -> ConnectionManager.INSTANCE.connectionCallbacks.values().stream()
                        .anyMatch(p -> ((StreamPlayer) p).renderer != null && ((StreamPlayer) p).renderer.videoRenderer != null));
                // This test runs only one session, so the first callback and its first stream id
                // are the ones on screen.
                StreamPlayer player = (StreamPlayer) ConnectionManager.INSTANCE.connectionCallbacks.values().iterator().next();
                int id = (Integer) player.streamInfos.keySet().iterator().next();
                // Set so that track() works in this test as well.
                connection = (SldpConnection) ConnectionManager.INSTANCE.connections.get(id);
                VideoPlaybackThread decoder = (VideoPlaybackThread) player.renderer.videoRenderer;
                assertEquals(List.of("320x240 *", "640x480"), menu(screen));

                // a decoder that cannot adapt keeps the rendition
                decoder.adaptivePlaybackSupported = false;
                // With adaptive playback off, the click queues no pending event for the session
                // and the rendition stays as it is.
                screen.root().find("640x480").click();
                assertNull(ConnectionManager.INSTANCE.pendingEvents.get(id));
                // The click also closes the menu, so menu() below has to open it again.
                PlayerHarness.waitFor("menu closed", () -> screen.root().findType("menu") == null);

                adaptive(decoder);
                menu(screen);
                screen.root().find("640x480").click();
                ClockState high = track(SldpTestServer.HIGH);
                // Waits for both signs of the switch: the renderer holds the high track, and the
                // low track's play has been cancelled.
                PlayerHarness.waitFor("switch", () -> player.renderer.videoBuffer == high && server.commands.contains("cancel 1"));
                // The switch plays track 2 first and cancels track 1 only after that; the audio is
                // not played again.
                assertEquals(List.of("play 1@0/0 3@0/0", "play 2@0/0", "cancel 1"), server.commands);
                assertEquals(BufferState.STOP, track(SldpTestServer.LOW).state);
                // the same decoder goes on with the frames of the new rendition
                assertSame(decoder, player.renderer.videoRenderer);
                assertSame(high, decoder.buffer);
                // High-rendition frames are 400 bytes, while low ones are 100 (see the first
                // test), so a 400-byte input shows the new rendition reached the decoder.
                PlayerHarness.waitFor("new rendition decoded", () -> NotingCodec.inputs.stream().anyMatch(input -> input[0] == 400));
                assertEquals(List.of("320x240", "640x480 *"), menu(screen));
            } finally {
                // Disposed in finally, so the composition is torn down even when an assertion
                // fails.
                screen.dispose();
            }
        }
    }

    @Test
    public void probesUpWhenBandwidthAllowsAndRestartsLowAfterAStall() throws Exception {
        try (SldpTestServer server = new SldpTestServer().start()) {
            int id = play(server);
            VideoPlaybackThread decoder = decoder();
            adaptive(decoder);
            // A probe timer appears only after playback starts; the delay is changed once the
            // timer exists.
            PlayerHarness.waitFor("probing", () -> session.player.probeTimer != null);
            // the longest probe at once, so that one probe decides
            session.player.probeDelay = 8000;
            ClockState high = track(SldpTestServer.HIGH);
            PlayerHarness.waitFor("step up", () -> session.player.renderer.videoBuffer == high
                    && server.commands.contains("cancel 1"));
            // The probe plays track 2 with the 8000 delay as the second number, then cancels it.
            // Track 2 is then played for real, and only after that is track 1 cancelled.
            assertEquals(List.of("play 1@0/0 3@0/0", "play 2@0/8000", "cancel 2", "play 2@0/0", "cancel 1"), server.commands);
            assertEquals(high, session.player.primaryTrack);
            PlayerHarness.waitFor("new rendition decoded", () -> NotingCodec.inputs.stream().anyMatch(input -> input[0] == 400));

            // A stall makes the player cancel everything and play again from the low rendition.
            ConnectionManager.INSTANCE.reportStall(id);
            ClockState low = track(SldpTestServer.LOW);
            // The renderer is replaced during the restart, so it is null-checked before its buffer
            // is compared.
            PlayerHarness.waitFor("restart", () -> session.player.renderer != null
                    && session.player.renderer.videoBuffer == low);
            // These are the sixth and seventh commands, after the five of the step up. The stall
            // cancels tracks 2 and 3 in one command, then plays audio and the low rendition
            // together.
            assertEquals(List.of("cancel 2 3", "play 3@0/0 1@0/0"), server.commands.subList(5, 7));
            assertEquals(low, session.player.primaryTrack);
            // the dropped renderer is released: its decoder stops
            decoder.join(2000);
            assertFalse(decoder.isAlive());
        }
    }

    @Test
    public void aTrackTakesNoFrameBeforeItsConfigAfterAPlay() throws Exception {
        try (SldpTestServer server = new SldpTestServer().start()) {
            int id = play(server);
            ClockState audio = track(SldpTestServer.AUDIO);
            // the server's media wait while the stall's step down plays the tracks again
            synchronized (server) {
                ConnectionManager.INSTANCE.reportStall(id);
                // The stray frame has to follow the new play command, so this wait comes first.
                PlayerHarness.waitFor("play again", () -> server.commands.contains("play 3@0/0 1@0/0"));
                // an audio frame of the cancelled play, still on the way
                server.sendRaw(SldpConnection.frame(SldpConnection.BINARY, ByteBuffer.allocate(SldpConnection.HEADER_SIZE + 7)
                        .putInt(SldpTestServer.AUDIO).put((byte) 1).array(), null));
            }
            PlayerHarness.waitFor("audio again", () -> session.player.renderer != null
                    && session.player.renderer.audioBuffer == audio);
            // The first queued audio packet is still a 40-byte stream frame, so the stray frame
            // was not taken before the config.
            assertEquals(40, audio.packets.peek().data.length);
        }
        // a track whose stream sends no config (Opus audio) takes its frames and starts
        PlayerHarness other = new PlayerHarness();
        // Not started in the resource statement, because opus has to be set before start();
        // start() returns the server, so port() can be chained.
        try (SldpTestServer server = new SldpTestServer()) {
            server.opus = true;
            other.start("sldp://127.0.0.1:" + server.start().port() + "/live/stream");
            PlayerHarness.waitFor("Opus audio", () -> other.player.renderer != null && other.player.renderer.videoBuffer != null
                    && other.player.renderer.audioBuffer == other.connection().getStream(SldpTestServer.AUDIO));
            // The Opus track starts even though it gets no config.
            assertEquals("audio/opus", other.player.renderer.audioBuffer.format.mimeType);
        } finally {
            // This second harness is not the one tearDown stops, so it is stopped here.
            other.stop();
        }
    }

    @Test
    public void fragmentedStatusAndPingBetweenFragments() throws Exception {
        try (SldpTestServer server = new SldpTestServer()) {
            // The fragment size is set before start() so that every message the server sends is
            // split.
            server.fragmentSize = 60;
            server.start();
            play(server);
            // All three streams come through although the status arrives in fragments.
            assertEquals(3, connection.getStreams().size());
            // The server's "hi" ping, sent between fragments, is answered with a matching pong.
            PlayerHarness.waitFor("pong", () -> server.pongs.contains("hi"));
        }
    }

    @Test
    public void maskedServerFrameIsAProtocolError() throws Exception {
        try (SldpTestServer server = new SldpTestServer().start()) {
            play(server);
            // A server frame carrying a 4-byte mask, which a client must not accept.
            server.sendRaw(SldpConnection.frame(SldpConnection.BINARY, new byte[20], new byte[] {1, 2, 3, 4}));
            session.waitForEvent("DISCONNECTED/UNKNOWN_FAIL");
            // 1002 is the WebSocket close code for a protocol error.
            assertEquals(1002, session.infos.get(session.infos.size() - 1).getInt("code"));
            // The client also sends close 1002 back to the server.
            PlayerHarness.waitFor("close", () -> server.commands.contains("close 1002"));
        }
    }

    @Test
    public void serverCloseIsAnsweredAndEndsTheSession() throws Exception {
        try (SldpTestServer server = new SldpTestServer().start()) {
            play(server);
            // A close payload: the big-endian status 0x03E9, which is 1001, followed by the reason
            // "bye".
            byte[] close = {0x03, (byte) 0xE9, 'b', 'y', 'e'};
            server.sendRaw(SldpConnection.frame(SldpConnection.CLOSE, close, null));
            session.waitForEvent("DISCONNECTED/UNKNOWN_FAIL");
            JSONObject info = session.infos.get(session.infos.size() - 1);
            assertEquals(1001, info.getInt("code"));
            assertEquals("bye", info.getString("reason"));
            // The client answers by echoing the server's 1001 close code.
            PlayerHarness.waitFor("close", () -> server.commands.contains("close 1001"));
        }
    }

    @Test
    public void unknownStreamIsAHandshakeFailure() throws Exception {
        try (SldpTestServer server = new SldpTestServer().start()) {
            // The server does not know this path, so the session never reaches play.
            session.start("ws://127.0.0.1:" + server.port() + "/live/other");
            session.waitForEvent("DISCONNECTED/HANDSHAKE_FAIL");
            assertEquals(List.of("CONNECTED/SUCCESS", "DISCONNECTED/HANDSHAKE_FAIL"), session.events);
            // The HTTP 404 of the refused upgrade appears as statusCode in the second info.
            assertEquals(404, session.infos.get(1).getInt("statusCode"));
        }
    }
}
