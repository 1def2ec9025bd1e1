/*
 * Feeds hand-built MPEG-TS packets from TsWriter straight into SrtReceiveThread.demux, with no
 * network, and checks the tracks the SrtConnection ends up with. The inputs include lost, repeated
 * and adaptation-only packets, an AC3 format reported by the sender, HEVC parameter sets, MPEG
 * audio, and Opus packets with control headers. setUp builds a connection under a fresh id with a
 * receive thread over it, and tearDown closes that id on the sender. feed() joins the packets into
 * one buffer for a single demux call and then flushes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dorsara.libsrtsender.SrtSender;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The receive thread's MPEG-TS demultiplexer, fed TS packets straight, with faults in them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SrtDemuxTest {
    /**
     * Static and pre-incremented, so every connection gets an id not used before in this JVM.
     */
    private static int nextId = 7000;
    private SrtConnection connection;
    private SrtReceiveThread thread;

    @Before
    public void setUp() {
        // The shared sender is created only once and then reused by every test.
        if (ConnectionManager.INSTANCE.srtSender == null) {
            ConnectionManager.INSTANCE.srtSender = new SrtSender();
        }
        connection = new SrtConnection(++nextId, new SrtOptions(), new BufferPool(27), null);
        thread = new SrtReceiveThread(connection);
    }

    @After
    public void tearDown() {
        // Closes this test's connection id on whichever sender the connection holds.
        connection.sender.srtClose(connection.connectionId);
    }

    private void feed(List<byte[]> packets) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] packet : packets) {
            out.write(packet, 0, packet.length);
        }
        // The whole stream goes into one demux call, and flush follows, so the asserts see the
        // state after the input has ended.
        thread.demux(out.toByteArray(), out.size());
        thread.flush();
    }

    /** Index in packets of the first TS packet of each PES on pid. */
    private static List<Integer> starts(List<byte[]> packets, int pid) {
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i < packets.size(); i++) {
            byte[] p = packets.get(i);
            // Bit 0x40 of byte 1 is the payload-unit-start flag. The PID is the low 5 bits of byte
            // 1 followed by byte 2; for example, bytes 0x41 0x00 give a start on PID 0x100, which
            // is 256.
            if ((p[1] & 0x40) != 0 && ((p[1] & 0x1F) << 8 | p[2] & 0xFF) == pid) {
                starts.add(i);
            }
        }
        return starts;
    }

    @Test
    public void ac3AudioTakesTheFormatTheSenderReports() {
        // Kept so that the shared sender can be put back once the AC3 connection is built.
        SrtSender sender = ConnectionManager.INSTANCE.srtSender;
        // the sender library reports an AC3 stream's rate and channels
        ConnectionManager.INSTANCE.srtSender = new SrtSender() {
            @Override
            public void getMediaFormat(int id, int[] out, int codec) {
                out[0] = 48000;
                out[1] = 6;
            }
        };
        // Built while the override is installed, so this connection takes the overriding sender;
        // the shared sender is restored right after.
        SrtConnection ac3 = new SrtConnection(++nextId, new SrtOptions(), new BufferPool(27), null);
        ConnectionManager.INSTANCE.srtSender = sender;
        // With codec 129, the format below is expected to come out as audio/ac3, with its rate and
        // channels taken from the sender.
        ac3.audioCodec = 129;
        ac3.createAudioStream();
        ac3.processAudioMessage(new byte[] {0x0B, 0x77, 1}, 90000);
        VideoConfigParser format = ((SldpStreamBuffer) ac3.audioStream).format;
        assertEquals("audio/ac3", format.mimeType);
        assertEquals(48000, format.sampleRate);
        assertEquals(6, format.channelCount);
        assertEquals(1, ac3.audioStream.packets.size());
    }

    @Test
    public void lostPacketDropsItsFrameWhileRepeatsAndAdaptationOnlyPacketsAreSkipped() {
        TsWriter ts = TsWriter.avcAndAac();
        List<byte[]> packets = ts.packets;
        List<Integer> video = starts(packets, TsWriter.VIDEO_PID);
        // frame 6 gets a packet with only an adaptation field, frame 5 its first packet twice, frame 3
        // loses its second packet
        packets.add(video.get(6) + 1, ts.adaptationOnly(TsWriter.VIDEO_PID));
        packets.add(video.get(5) + 1, packets.get(video.get(5)));
        packets.remove(video.get(3) + 1);
        feed(packets);

        // Only the lost packet counts as a continuity error; the repeated packet and the
        // adaptation-only packet add none.
        assertEquals(1, connection.videoExtraCcError);
        assertEquals(0, connection.audioExtraCcError);
        List<Long> times = new ArrayList<>();
        List<MediaPacket> frames = new ArrayList<>(connection.videoStream.packets);
        for (MediaPacket frame : frames) {
            times.add(frame.timestamp.convert(90000));
        }
        // Each frame presents 3600 ticks after the one before it, starting at 93600. Frame 3,
        // which would be 104400, is missing because of its lost packet.
        assertEquals(List.of(93600L, 97200L, 100800L, 108000L, 111600L, 115200L, 118800L, 122400L, 126000L), times);
        // Because frame 3 is gone, index 4 is frame 5 with its repeated packet, and index 5 is
        // frame 6 with its adaptation-only packet; both keep the normal frame length.
        assertEquals(4 + 2 + 4 + 300, frames.get(4).data.length);
        assertEquals(4 + 2 + 4 + 300, frames.get(5).data.length);
        // No audio frame is lost: every ADTS frame of every audio PES is queued.
        assertEquals(TsWriter.FRAMES * TsWriter.ADTS_PER_PES, connection.audioStream.packets.size());
    }

    /** An H.265 SPS of 640x360, 4:2:0, with its emulation prevention bytes. */
    private static byte[] hevcSps() {
        SldpTestServer.Bits bits = new SldpTestServer.Bits();
        // These bits are written without escapes; the loop below inserts the emulation prevention
        // bytes.
        bits.put(0x4201, 16).put(0x01, 8).put(0x01, 8).put(0x60000000 >>> 16, 16).put(0, 16);
        bits.put(0x90, 8).put(0, 8).put(0, 32).put(93, 8);
        bits.ue(0).ue(1).ue(640).ue(360).put(0, 1).put(1, 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int zeros = 0;
        for (byte b : bits.bytes()) {
            // After two zero bytes, a byte from 0 to 3 gets a 0x03 inserted in front of it. For
            // example, 00 00 01 becomes 00 00 03 01, and the zero count restarts.
            if (zeros == 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    @Test
    public void hevcTakesItsSizeOnceTheSpsFollowsAnEarlierVpsAndMpegAudioPlays() {
        // The tables declare the video and audio stream types that the asserts below expect as
        // video/hevc and audio/mpeg.
        TsWriter ts = new TsWriter().tables(0x24, 0x03);
        byte[] vps = TsWriter.slice(20, 0x40, 0x01);
        byte[] trail = TsWriter.slice(100, 0x02, 0x01);
        // The first PES holds a VPS and a slice but no SPS.
        ts.pes(TsWriter.VIDEO_PID, 0xE0, 90000, 90000, TsWriter.annexB(vps, trail), false, true);
        // The second PES repeats the VPS and adds the SPS, so the track's size is known from here
        // on.
        ts.pes(TsWriter.VIDEO_PID, 0xE0, 93600, 93600, TsWriter.annexB(vps, hevcSps(), TsWriter.slice(6, 0x44, 0x01),
                TsWriter.slice(200, 0x28, 0x01)), false, true);
        ts.pes(TsWriter.VIDEO_PID, 0xE0, 97200, 97200, TsWriter.annexB(trail), false, true);
        byte[] mp3 = TsWriter.slice(417, 0xFF, 0xFB, 0x90, 0x64);
        ts.pes(TsWriter.AUDIO_PID, 0xC0, 90000, 90000, mp3, true, false);
        feed(ts.packets);

        ClockState video = connection.videoStream;
        assertEquals("video/hevc", video.mimeType);
        assertEquals(640, video.size.getWidth());
        assertEquals(360, video.size.getHeight());
        // Only the second and third PES are queued; the first, which comes before any SPS, is not.
        assertEquals(2, video.packets.size());
        assertTrue(video.packets.peek().keyFrame);
        assertEquals(93600, video.packets.peek().timestamp.convert(90000));
        // The config record taken from the sender matches the VPS bytes.
        assertArrayEquals(vps, connection.sender.getConfigRecord(connection.connectionId, 1));

        ClockState audio = connection.audioStream;
        assertEquals("audio/mpeg", audio.mimeType);
        assertEquals(44100, audio.format.sampleRate);
        assertArrayEquals(mp3, audio.packets.peek().data);
    }

    @Test
    public void opusPacketsOfAPesGoOnWholeAfterTheirControlHeadersAndInTurn() {
        TsWriter ts = new TsWriter().tables(0x1B, 0x06, (byte) 0x05, (byte) 0x04, (byte) 'O', (byte) 'p', (byte) 'u',
                (byte) 's', (byte) 0x7F, (byte) 0x02, (byte) 0x80, (byte) 0x01);
        byte[] first = TsWriter.slice(300, 0xFC); // 20 ms of CELT
        byte[] second = TsWriter.slice(120, 0xFC);
        // the first packet's size as 0xFF and 45; the second with a start trim
        byte[] pes = RtmpTestServer.concat(RtmpTestServer.concat(new byte[] {0x7F, (byte) 0xE0, (byte) 0xFF, 45}, first),
                RtmpTestServer.concat(new byte[] {0x7F, (byte) 0xF0, 120, 0, 80}, second));
        // Both Opus packets travel in one audio PES with a single PTS.
        ts.pes(TsWriter.AUDIO_PID, 0xC0, 90000, 90000, pes, true, false);
        feed(ts.packets);

        ClockState audio = connection.audioStream;
        assertEquals("audio/opus", audio.mimeType);
        List<MediaPacket> frames = new ArrayList<>(audio.packets);
        // The PES is cut at each control header into the two packets, each whole and without its
        // header.
        assertEquals(2, frames.size());
        assertArrayEquals(first, frames.get(0).data);
        assertArrayEquals(second, frames.get(1).data);
        assertEquals(90000, frames.get(0).timestamp.convert(90000));
        // The second packet comes 20 ms after the first, which is 1800 ticks at 90 kHz.
        assertEquals(90000 + 1800, frames.get(1).timestamp.convert(90000));
    }
}
