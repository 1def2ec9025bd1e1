package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IcecastPlayTest {
    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, stereo: 417-byte frames of 1152 samples. */
    private static final int MP3_HEADER = 0xFFFB9000;
    private final PlayerHarness session = new PlayerHarness();

    @After
    public void tearDown() {
        session.stop();
    }

    private ClockState playUntil(IcecastTestServer server, String url, int frames) {
        server.start();
        session.start(url);
        PlayerHarness.waitFor("frames", () -> track() != null && track().packets.size() >= frames);
        return track();
    }

    private ClockState track() {
        java.util.Collection tracks = ConnectionManager.INSTANCE.getConnectionGroup(session.dispatcher.channel.connectionId);
        return tracks.isEmpty() ? null : (ClockState) tracks.iterator().next();
    }

    private static String title(Object metadata) {
        return new String((byte[]) metadata, StandardCharsets.UTF_8).trim();
    }

    @Test
    public void playsMp3WithTitleAndCredentials() throws Exception {
        try (IcecastTestServer server = new IcecastTestServer()) {
            server.body = IcecastTestServer.mpegFrames(10, MP3_HEADER, 417);
            ClockState track = playUntil(server, "http://user:secret@127.0.0.1:" + server.port() + "/radio.mp3", 9);
            PlayerHarness.waitFor("title and player", () -> !session.metadata.isEmpty()
                    && session.player.renderer != null && session.player.renderer.audioBuffer != null);

            assertTrue(server.requestHead.startsWith("GET /radio.mp3 HTTP/1.1\r\n"));
            assertTrue(server.requestHead.contains("\r\nicy-metadata: 1\r\n"));
            assertTrue(server.requestHead.contains("\r\nAuthorization: Basic dXNlcjpzZWNyZXQ=\r\n"));
            assertEquals(List.of("CONNECTED/SUCCESS"), session.events);
            assertEquals("audio/mpeg", track.mimeType);
            assertEquals(44100, track.format.sampleRate);
            assertEquals(2, track.format.channelCount);
            assertEquals("radio.mp3", track.streamName);
            List<Long> times = new ArrayList<>();
            int i = 0;
            for (MediaPacket packet : track.packets) {
                assertArrayEquals(Arrays.copyOfRange(server.body, i * 417, i * 417 + 417), packet.data);
                times.add(packet.timestamp.convert(1000));
                i++;
            }
            assertEquals(List.of(0L, 26L, 52L, 78L, 104L, 130L, 156L, 182L, 208L), times);
            assertEquals("StreamTitle='Test title';", title(session.metadata.get(0)));
            assertEquals(track, session.player.renderer.audioBuffer);
            assertEquals(3, ((StreamRequest) session.player.streamInfos.get(session.dispatcher.channel.connectionId)).mode);
        }
    }

    @Test
    public void playsOverHttps() throws Exception {
        SSLContext system = SSLContext.getDefault();
        SSLContext.setDefault(IcecastTestServer.tls());
        try (IcecastTestServer server = new IcecastTestServer(true)) {
            server.body = IcecastTestServer.mpegFrames(10, MP3_HEADER, 417);
            ClockState track = playUntil(server, "https://127.0.0.1:" + server.port() + "/radio.mp3", 9);

            assertTrue(server.requestHead.startsWith("GET /radio.mp3 HTTP/1.1\r\n"));
            assertArrayEquals(Arrays.copyOfRange(server.body, 0, 417), track.packets.peek().data);
        } finally {
            SSLContext.setDefault(system);
        }
    }

    @Test
    public void playsAdtsAac() throws Exception {
        try (IcecastTestServer server = new IcecastTestServer()) {
            server.contentType = "audio/aac";
            server.body = IcecastTestServer.adtsFrames(6, 100);
            ClockState track = playUntil(server, "http://127.0.0.1:" + server.port() + "/aac", 5);
            assertEquals("audio/mp4a-latm", track.mimeType);
            assertArrayEquals(new byte[] {0x12, 0x10}, track.extraData);
            assertEquals(44100, track.format.sampleRate);
            assertEquals(2, track.format.channelCount);
            MediaPacket second = track.packets.toArray(new MediaPacket[0])[1];
            assertEquals(100, second.data.length);
            assertEquals(1, second.data[0]);
            assertEquals(23, second.timestamp.convert(1000));
        }
    }

    @Test
    public void missingMountIsHandshakeFailure() throws Exception {
        try (IcecastTestServer server = new IcecastTestServer()) {
            server.statusLine = "HTTP/1.1 404 Not Found";
            server.start();
            session.start("http://127.0.0.1:" + server.port() + "/none");
            session.waitForEvent("DISCONNECTED/HANDSHAKE_FAIL");
            assertEquals(List.of("CONNECTED/SUCCESS", "DISCONNECTED/HANDSHAKE_FAIL"), session.events);
            assertEquals(404, session.infos.get(1).getInt("statusCode"));
            assertEquals("Not Found", session.infos.get(1).getString("statusText"));
        }
    }

    @Test
    public void metadataSplitAcrossReadsIsStripped() throws Exception {
        try (IcecastTestServer server = new IcecastTestServer()) {
            server.metaInterval = 500;
            server.pieceSize = 7;
            server.body = IcecastTestServer.mpegFrames(8, MP3_HEADER, 417);
            ClockState track = playUntil(server, "http://127.0.0.1:" + server.port() + "/split", 7);
            PlayerHarness.waitFor("title", () -> !session.metadata.isEmpty());
            int i = 0;
            for (MediaPacket packet : track.packets) {
                assertArrayEquals(Arrays.copyOfRange(server.body, i * 417, i * 417 + 417), packet.data);
                i++;
            }
            assertEquals("StreamTitle='Test title';", title(session.metadata.get(0)));
        }
    }

    @Test
    public void layerOneFramesSync() throws Exception {
        try (IcecastTestServer server = new IcecastTestServer()) {
            // MPEG-1 Layer I, 128 kbit/s, 44.1 kHz: (12 * 128000 / 44100) * 4 = 136 bytes, 384 samples
            server.body = IcecastTestServer.mpegFrames(6, 0xFFFF4000, 136);
            ClockState track = playUntil(server, "http://127.0.0.1:" + server.port() + "/layer1", 5);
            MediaPacket[] packets = track.packets.toArray(new MediaPacket[0]);
            assertEquals(136, packets[0].data.length);
            assertEquals(4, packets[4].data[4]);
            assertEquals(34, packets[4].timestamp.convert(1000));
        }
    }
}
