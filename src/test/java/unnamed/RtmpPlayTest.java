/*
 * Plays RTMP streams from a local RtmpTestServer through a PlayerHarness and checks what the
 * client ends up holding: the status events it reported, the packets on the RtmpConnection's video
 * and audio clocks, and the buffers handed to the player's renderer. Each test opens its server in
 * try-with-resources, so the listening socket closes at the end, and tearDown stops the session.
 * Tests that change server settings build the server, set its fields and only then call start(),
 * because the server thread reads those plain fields and Thread.start makes earlier writes visible
 * to it. Media arrives on other threads, so assertions wait on polled conditions first.
 */
package unnamed;

import android.app.Application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtmpPlayTest {
    private final PlayerHarness session = new PlayerHarness();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Converts each queued packet's timestamp with convert(1000), a 1000-per-second scale, so the
     * values compare directly with the millisecond times the server writes into RTMP.
     */
    private static List<Long> times(ClockState track) {
        List<Long> times = new ArrayList<>();
        for (MediaPacket packet : track.packets) {
            times.add(packet.timestamp.convert(1000));
        }
        return times;
    }

    @Test
    public void playsVideoAndAudioTracks() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer().start()) {
            int id = session.start("rtmp://127.0.0.1:" + server.port() + "/live/test");
            assertTrue(id > 1000000);
            session.waitForEvent("PLAY/SUCCESS");
            RtmpConnection connection = (RtmpConnection) session.connection();
            // The last audio frame is the last media message the server sends, since each video
            // frame goes out before its audio frame, so waiting for all FRAMES audio packets
            // covers the video too; the renderer check makes sure buffers are attached before they
            // are read below.
            PlayerHarness.waitFor("frames", () -> connection.audioClock != null
                    && connection.audioClock.packets.size() == RtmpTestServer.FRAMES
                    && session.player.renderer != null && session.player.renderer.audioBuffer != null);

            assertEquals(List.of("CONNECTED/SUCCESS", "SETUP/SUCCESS", "PLAY/SUCCESS"), session.events);
            assertEquals("live", server.connectedApp);
            assertEquals("test", server.playName);

            ClockState video = connection.videoClock;
            assertEquals("video/avc", video.mimeType);
            assertEquals(320, video.size.getWidth());
            assertEquals(240, video.size.getHeight());
            assertArrayEquals(SldpTestServer.avcConfig(320, 240), video.extraData);
            // The server sends decode deltas 0, 40, 40, 40, 40, giving 0, 40, 80, 120, 160, and
            // every frame after the first carries a composition offset of 40; the expected list is
            // presentation time: 0, 40+40=80, 80+40=120, 160, 200.
            assertEquals(List.of(0L, 80L, 120L, 160L, 200L), times(video));
            // Each 300-byte video message loses its 5-byte tag header (flags byte, packet type,
            // 3-byte composition offset), leaving 295.
            assertEquals(300 - 5, video.packets.peek().data.length);
            assertEquals("live/test", video.streamName);

            ClockState audio = connection.audioClock;
            assertEquals("audio/mp4a-latm", audio.mimeType);
            // These come from the AAC sequence header's config bytes 0x12 0x10: object type 2,
            // sampling index 4 (44100 Hz), 2 channels.
            assertEquals(44100, audio.format.sampleRate);
            assertEquals(2, audio.format.channelCount);
            // Deltas are 0, then 23 from a format 2 chunk, then 23 repeated by three format 3
            // chunks: 0, 23, 46, 69, 92.
            assertEquals(List.of(0L, 23L, 46L, 69L, 92L), times(audio));
            assertEquals(18, audio.packets.peek().data.length);

            // the player got both tracks and its renderer both buffers
            assertEquals(1, ((java.util.Set) session.player.videoTracks.get(id)).size());
            assertEquals(1, ((java.util.Set) session.player.audioTracks.get(id)).size());
            assertEquals(video, session.player.renderer.videoBuffer);
            assertEquals(audio, session.player.renderer.audioBuffer);
            assertEquals(1, ((StreamRequest) session.player.streamInfos.get(id)).mode);

            JSONObject meta = (JSONObject) session.metadata.get(0);
            assertEquals(320.0, meta.getDouble("width"), 0);
            assertEquals("test", meta.getString("encoder"));
            assertTrue(meta.getBoolean("stereo"));
        }
    }

    @Test
    public void aStreamNameOutsideAsciiPlays() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer().start()) {
            // the play status tells the name back, as UTF-8 bytes of their own count
            session.start("rtmp://127.0.0.1:" + server.port() + "/live/café");
            session.waitForEvent("PLAY/SUCCESS");
            // The server decodes the name as UTF-8 from its 16-bit byte count; café is four
            // characters but five bytes, so this passes only when the client wrote the byte count.
            assertEquals("café", server.playName);
        }
    }

    @Test
    public void playsAgainAfterAStall() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer().start()) {
            int id = session.start("rtmp://127.0.0.1:" + server.port() + "/live/test");
            session.waitForEvent("PLAY/SUCCESS");
            RtmpConnection connection = (RtmpConnection) session.connection();
            PlayerHarness.waitFor("playing", () -> session.player.renderer != null
                    && session.player.renderer.videoBuffer == connection.videoClock);
            Player stalled = session.player.renderer;
            ConnectionManager.INSTANCE.reportStall(id);
            PlayerHarness.waitFor("player built again", () -> session.player.renderer != null
                    && session.player.renderer != stalled && connection.audioClock.state == BufferState.PLAY);
            // the publisher goes on
            server.media();
            // The resent frames land on the connection's existing clocks, and the rebuilt renderer
            // must attach those same objects.
            PlayerHarness.waitFor("playing again", () -> session.player.renderer.videoBuffer == connection.videoClock
                    && session.player.renderer.audioBuffer == connection.audioClock);
        }
    }

    @Test
    public void wrongApplicationIsRefused() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer().start()) {
            // The server accepts only the app "live"; "other" gets an _error with
            // NetConnection.Connect.Rejected and a description naming the requested app.
            session.start("rtmp://127.0.0.1:" + server.port() + "/other/test");
            session.waitForEvent("DISCONNECTED/UNKNOWN_FAIL");
            assertEquals(List.of("CONNECTED/SUCCESS", "DISCONNECTED/UNKNOWN_FAIL"), session.events);
            JSONObject info = session.infos.get(1);
            assertEquals("NetConnection.Connect.Rejected", info.getString("code"));
            assertEquals("Application (other) not found", info.getString("description"));
        }
    }

    @Test
    public void accessRejectionIsAuthFailure() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer()) {
            // Goes out in the same _error as a wrong app; only the text differs, and the client
            // must report AUTH_FAIL instead of UNKNOWN_FAIL, with a single DISCONNECTED event.
            server.refusal = "[ AccessManager.Reject ] : [ code=403 need auth; authmod=adobe ] : ";
            server.start();
            session.start("rtmp://127.0.0.1:" + server.port() + "/live/test");
            session.waitForEvent("DISCONNECTED/AUTH_FAIL");
            assertEquals(1, session.events.stream().filter(e -> e.startsWith("DISCONNECTED")).count());
        }
    }

    @Test
    public void extendedTimestampsInEveryChunkFormat() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer()) {
            // 0x1000000 exceeds 0xFFFFFF, so messages sent at the absolute base carry 0xFFFFFF in
            // the 24-bit field plus a 4-byte extended time, repeated in each format 3
            // continuation; the first 300-byte frame goes as one format 0 and two format 3 chunks.
            // The 40 and 23 deltas stay below the limit.
            server.baseTimestamp = 0x1000000;
            server.start();
            session.start("rtmp://127.0.0.1:" + server.port() + "/live/test");
            session.waitForEvent("PLAY/SUCCESS");
            RtmpConnection connection = (RtmpConnection) session.connection();
            PlayerHarness.waitFor("frames", () -> connection.audioClock != null
                    && connection.audioClock.packets.size() == RtmpTestServer.FRAMES);
            long base = 0x1000000;
            assertEquals(List.of(base, base + 80, base + 120, base + 160, base + 200), times(connection.videoClock));
            assertEquals(List.of(base, base + 23, base + 46, base + 69, base + 92), times(connection.audioClock));
            assertEquals(300 - 5, connection.videoClock.packets.peek().data.length);
        }
    }

    @Test
    public void highChunkStreamIdsAndAmf3Commands() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer()) {
            // Both ids are 64 or more but below 320, so each uses the two-byte basic header with
            // id minus 64 in the second byte: 236 and 136.
            server.videoChunkStream = 300;
            server.audioChunkStream = 200;
            server.amf3Result = true;
            server.start();
            session.start("rtmp://127.0.0.1:" + server.port() + "/live/test");
            session.waitForEvent("PLAY/SUCCESS");
            RtmpConnection connection = (RtmpConnection) session.connection();
            PlayerHarness.waitFor("frames", () -> connection.audioClock != null
                    && connection.audioClock.packets.size() == RtmpTestServer.FRAMES
                    && connection.videoClock.packets.size() == RtmpTestServer.FRAMES);
            assertNotNull(connection.chunkStreams.get(300));
            assertNotNull(connection.chunkStreams.get(200));
        }
    }

    @Test
    public void acknowledgesWindowsAndAnswersPings() throws Exception {
        try (RtmpTestServer server = new RtmpTestServer()) {
            server.windowAckSize = 500;
            server.start();
            session.start("rtmp://127.0.0.1:" + server.port() + "/live/test");
            session.waitForEvent("PLAY/SUCCESS");
            PlayerHarness.waitFor("pong", () -> server.pong != null);
            // The server sent a ping request (user control event 6) with timestamp 0x1234 after
            // the play status; the reply must be event 7 with the same timestamp.
            assertArrayEquals(new byte[] {0, 7, 0, 0, 0x12, 0x34}, server.pong);
            PlayerHarness.waitFor("acks", () -> server.acks.size() >= 2);
            long previous = 0;
            for (long ack : server.acks) {
                // the sequence number is the running total of bytes received, up to what was sent
                assertTrue(ack >= previous + 500);
                // sentAfterHandshake counts only bytes written by send(), leaving out the
                // 3073-byte handshake reply.
                assertTrue(ack <= server.sentAfterHandshake);
                previous = ack;
            }
        }
    }
}
