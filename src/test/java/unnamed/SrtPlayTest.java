/*
 * Plays SRT end to end against SrtTestPeer over loopback UDP, with a PlayerHarness on the player
 * side. The cases are an encrypted caller session whose URL carries latency, stream id and
 * passphrase, a passphrase mismatch, and a port nobody listens on. start() copies the URL into the
 * request's SrtOptions before starting the session. assertStreamPlayed waits until all audio has
 * arrived and both renderer buffers are set, checks formats, times and frame bytes, then releases
 * the peer and waits for the disconnect.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.DatagramSocket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SRT play against SrtTestPeer, an SRT peer written in the test tree apart from the app's
 * SrtSender stand-in, sending TsWriter's H.264 + AAC stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SrtPlayTest {
    private final PlayerHarness session = new PlayerHarness();

    @After
    public void tearDown() {
        session.stop();
    }

    private int start(String url, SrtOptions options) {
        options.url = url;
        // The options have to be on the request before start() so the session uses them.
        session.request.srtOptions = options;
        return session.start(url);
    }

    private static int freePort() throws Exception {
        // Binds an ephemeral UDP port and closes it again on return, so nothing should be
        // listening there when the test connects.
        try (DatagramSocket probe = new DatagramSocket(0)) {
            return probe.getLocalPort();
        }
    }

    private static List<Long> times(ClockState track) {
        List<Long> times = new ArrayList<>();
        for (MediaPacket packet : track.packets) {
            times.add(packet.timestamp.convert(90000));
        }
        return times;
    }

    /** The Annex B access unit as 4-byte length-prefixed NAL units. */
    private static byte[] lengthPrefixed(byte[] annexB) {
        // The output is the same size as the input, because each 4-byte start code is replaced by
        // a 4-byte length.
        ByteBuffer out = ByteBuffer.allocate(annexB.length);
        int start = 4;
        for (int i = 4; i <= annexB.length; i++) {
            // i == length is tested first so the end of the input is never read past. For example,
            // 00 00 00 01 AA BB 00 00 00 01 CC gives length 2 with AA BB, then length 1 with CC.
            if (i == annexB.length || annexB[i] == 0 && annexB[i + 1] == 0 && annexB[i + 2] == 0 && annexB[i + 3] == 1) {
                out.putInt(i - start).put(annexB, start, i - start);
                start = i + 4;
                // Skips the rest of the start code, so the next NAL unit begins at start.
                i += 3;
            }
        }
        return out.array();
    }

    /** Waits for the stream, checks it, lets the peer close and waits for the end. */
    private void assertStreamPlayed(SrtConnection connection, SrtTestPeer peer) {
        // Audio is the last thing to complete, so the wait is on its full count along with both
        // renderer buffers.
        PlayerHarness.waitFor("frames", () -> connection.audioStream != null
                && connection.audioStream.packets.size() == TsWriter.FRAMES * TsWriter.ADTS_PER_PES
                && session.player.renderer != null && session.player.renderer.audioBuffer != null
                && session.player.renderer.videoBuffer != null);
        assertEquals(List.of("CONNECTED/SUCCESS"), session.events);
        ClockState video = connection.videoStream;
        assertEquals("video/avc", video.mimeType);
        assertEquals(320, video.size.getWidth());
        assertEquals(240, video.size.getHeight());
        assertEquals(90000, video.timescale);
        List<Long> videoTimes = times(video);
        // the last video PES, of undeclared length, ends only with the stream
        assertEquals(TsWriter.FRAMES - 1, videoTimes.size());
        // presentation times: DTS 90000 + 3600 i plus the one-frame composition offset
        assertEquals(List.of(93600L, 97200L, 100800L), videoTimes.subList(0, 3));
        List<MediaPacket> frames = new ArrayList<>(video.packets);
        assertTrue(frames.get(0).keyFrame);
        assertArrayEquals(lengthPrefixed(TsWriter.avcFrame(0)), frames.get(0).data);
        assertArrayEquals(lengthPrefixed(TsWriter.avcFrame(1)), frames.get(1).data);

        ClockState audio = connection.audioStream;
        assertEquals("audio/mp4a-latm", audio.mimeType);
        assertEquals(44100, audio.format.sampleRate);
        assertEquals(2, audio.format.channelCount);
        List<Long> audioTimes = times(audio);
        assertEquals(TsWriter.FRAMES * TsWriter.ADTS_PER_PES, audioTimes.size());
        // Steps of about 2090 ticks, which is 1024 samples at 44100 Hz measured on the 90 kHz
        // clock (about 2089.8).
        assertEquals(List.of(90000L, 92089L, 94180L, 96269L), audioTimes.subList(0, 4));
        assertEquals(50, audio.packets.peek().data.length);

        assertEquals(video, session.player.renderer.videoBuffer);
        assertEquals(audio, session.player.renderer.audioBuffer);
        // Lets the peer close the stream, which ends the session.
        peer.shutdown.countDown();
        session.waitForEvent("DISCONNECTED/SUCCESS");
        assertEquals(List.of("CONNECTED/SUCCESS", "DISCONNECTED/SUCCESS"), session.events);
        // Once the stream has ended, the last video PES is queued as well, so every frame is
        // there.
        assertEquals(TsWriter.FRAMES, video.packets.size());
    }

    @Test
    public void callerPlaysEncryptedStream() throws Exception {
        try (SrtTestPeer peer = new SrtTestPeer(TsWriter.avcAndAac().bytes())) {
            peer.passphrase = "a passphrase of ours";
            peer.listen();
            // The options are empty, so latency, stream id and passphrase come only from the URL;
            // its %20 escapes are decoded, as the asserts on the peer show.
            start("srt://127.0.0.1:" + peer.port() + "?mode=caller&latency=200&streamid=live/cam%201"
                    + "&passphrase=a%20passphrase%20of%20ours&pbkeylen=16", new SrtOptions());
            assertStreamPlayed((SrtConnection) session.connection(), peer);
            assertEquals(200, peer.latency);
            assertEquals("live/cam 1", peer.streamId);
        }
    }

    @Test
    public void wrongPassphraseIsRefused() throws Exception {
        try (SrtTestPeer peer = new SrtTestPeer(TsWriter.avcAndAac().bytes())) {
            peer.passphrase = "the listener's phrase";
            peer.listen();
            SrtOptions options = new SrtOptions();
            options.passphrase = "some other passphrase";
            // Only the options carry a passphrase here, and it differs from the listener's.
            start("srt://127.0.0.1:" + peer.port(), options);
            session.waitForEvent("DISCONNECTED/AUTH_FAIL");
            // Refused before connecting, so no CONNECTED event comes first.
            assertEquals(List.of("DISCONNECTED/AUTH_FAIL"), session.events);
            // The rejection reason the peer recorded for the refused caller.
            assertEquals(10, peer.rejection);
        }
    }

    @Test
    public void closedPortIsConnectionFailure() throws Exception {
        // A caller aimed at a port with no listener; the session ends with CONN_FAIL and nothing
        // else.
        start("srt://127.0.0.1:" + freePort() + "?mode=caller", new SrtOptions());
        session.waitForEvent("DISCONNECTED/CONN_FAIL");
        assertEquals(List.of("DISCONNECTED/CONN_FAIL"), session.events);
    }
}
