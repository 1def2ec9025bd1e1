package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Writes a short MPEG-TS: PAT, PMT and PES packets cut into 188-byte packets. */
final class TsWriter {
    static final int VIDEO_PID = 0x100, AUDIO_PID = 0x101, PMT_PID = 0x1000;
    /** Stream contents of avcAndAac(): video frames, ADTS frames per audio PES. */
    static final int FRAMES = 10, ADTS_PER_PES = 2;

    final List<byte[]> packets = new ArrayList<>();
    private final int[] counters = new int[8192];

    /** PAT and a PMT with video (stream type) on VIDEO_PID and audio on AUDIO_PID, with its ES info. */
    TsWriter tables(int videoType, int audioType, byte... audioInfo) {
        section(0, new byte[] {0, (byte) 0xB0, 13, 0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) 0xF0, 0, 0, 0, 0, 0});
        byte[] pmt = {2, (byte) 0xB0, (byte) (23 + audioInfo.length), 0, 1, (byte) 0xC1, 0, 0, (byte) 0xE1, 0, (byte) 0xF0, 0,
                (byte) videoType, (byte) 0xE1, 0, (byte) 0xF0, 0, (byte) audioType, (byte) 0xE1, 1, (byte) 0xF0, (byte) audioInfo.length};
        pmt = RtmpTestServer.concat(RtmpTestServer.concat(pmt, audioInfo), new byte[4]);
        section(PMT_PID, pmt);
        return this;
    }

    private void section(int pid, byte[] section) {
        byte[] packet = header(pid, true, 0x10);
        System.arraycopy(section, 0, packet, 5, section.length);
        for (int i = 5 + section.length; i < 188; i++) {
            packet[i] = (byte) 0xFF;
        }
        packets.add(packet);
    }

    private byte[] header(int pid, boolean start, int control) {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        packet[1] = (byte) ((start ? 0x40 : 0) | pid >> 8);
        packet[2] = (byte) pid;
        packet[3] = (byte) (control | counters[pid]);
        if ((control & 0x10) != 0) {
            counters[pid] = (counters[pid] + 1) & 15;
        }
        return packet;
    }

    /**
     * One PES packet (PTS, and DTS when it differs), its length declared or 0; the first TS packet
     * carries a PCR in its adaptation field when pcr, the last is filled up by adaptation stuffing.
     */
    TsWriter pes(int pid, int streamId, long pts, long dts, byte[] payload, boolean declare, boolean pcr) {
        ByteArrayOutputStream pes = new ByteArrayOutputStream();
        int headerLength = pts != dts ? 10 : 5;
        int length = declare ? 3 + headerLength + payload.length : 0;
        pes.write(0);
        pes.write(0);
        pes.write(1);
        pes.write(streamId);
        pes.write(length >> 8);
        pes.write(length);
        pes.write(0x80);
        pes.write(pts != dts ? 0xC0 : 0x80);
        pes.write(headerLength);
        time(pes, pts != dts ? 3 : 2, pts);
        if (pts != dts) {
            time(pes, 1, dts);
        }
        pes.write(payload, 0, payload.length);
        byte[] data = pes.toByteArray();
        for (int pos = 0; pos < data.length; ) {
            boolean first = pos == 0;
            int adaptation = first && pcr ? 8 : 0;
            int chunk = Math.min(184 - adaptation, data.length - pos);
            adaptation = 184 - chunk;
            byte[] packet = header(pid, first, adaptation > 0 ? 0x30 : 0x10);
            if (adaptation > 0) {
                packet[4] = (byte) (adaptation - 1);
                int i = 5;
                if (adaptation > 1) {
                    packet[i++] = (byte) (first && pcr ? 0x10 : 0);
                }
                if (first && pcr) {
                    long base = dts - 9000;
                    byte[] clock = {(byte) (base >> 25), (byte) (base >> 17), (byte) (base >> 9), (byte) (base >> 1),
                            (byte) ((base & 1) << 7 | 0x7E), 0};
                    System.arraycopy(clock, 0, packet, i, 6);
                    i += 6;
                }
                while (i < 4 + adaptation) {
                    packet[i++] = (byte) 0xFF;
                }
            }
            System.arraycopy(data, pos, packet, 4 + adaptation, chunk);
            packets.add(packet);
            pos += chunk;
        }
        return this;
    }

    private static void time(ByteArrayOutputStream out, int prefix, long t) {
        out.write(prefix << 4 | (int) (t >> 29) & 0x0E | 1);
        out.write((int) (t >> 22));
        out.write((int) (t >> 14) | 1);
        out.write((int) (t >> 7));
        out.write((int) (t << 1) | 1);
    }

    /** A packet with an adaptation field and no payload (continuity counter unchanged). */
    byte[] adaptationOnly(int pid) {
        byte[] packet = header(pid, false, 0x20);
        packet[4] = (byte) 183;
        for (int i = 6; i < 188; i++) {
            packet[i] = (byte) 0xFF;
        }
        return packet;
    }

    byte[] bytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] packet : packets) {
            out.write(packet, 0, packet.length);
        }
        return out.toByteArray();
    }

    /** NAL units with 4-byte start codes. */
    static byte[] annexB(byte[]... nals) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] nal : nals) {
            out.write(new byte[] {0, 0, 0, 1}, 0, 4);
            out.write(nal, 0, nal.length);
        }
        return out.toByteArray();
    }

    /** A slice NAL unit: header byte(s) and filler without zero bytes. */
    static byte[] slice(int length, int... header) {
        byte[] nal = new byte[length];
        for (int i = 0; i < length; i++) {
            nal[i] = i < header.length ? (byte) header[i] : (byte) (0x80 | i);
        }
        return nal;
    }

    static final byte[] PPS = {0x68, (byte) 0xCE, 0x38, (byte) 0x80};

    /** Frame i of the H.264 stream: AUD, then SPS, PPS and IDR for the first, a P slice after. */
    static byte[] avcFrame(int i) {
        byte[] aud = {0x09, (byte) 0xF0};
        return i == 0 ? annexB(aud, RtmpTestServer.sps320x240(), PPS, slice(300, 0x65))
                : annexB(aud, slice(300, 0x41));
    }

    /** An AAC LC, 44.1 kHz stereo ADTS frame. */
    static byte[] adts(int payload) {
        int length = 7 + payload;
        byte[] frame = slice(length, 0xFF, 0xF1, 0x50, 0x80 | length >> 11, length >> 3 & 0xFF, (length & 7) << 5 | 0x1F, 0xFC);
        return frame;
    }

    /**
     * FRAMES H.264 frames of 320x240 at 25 fps (DTS from 90000, PTS one frame later) and FRAMES
     * audio PES packets of ADTS_PER_PES AAC frames.
     */
    static TsWriter avcAndAac() {
        TsWriter ts = new TsWriter().tables(0x1B, 0x0F);
        for (int i = 0; i < FRAMES; i++) {
            ts.pes(VIDEO_PID, 0xE0, 93600 + 3600L * i, 90000 + 3600L * i, avcFrame(i), false, true);
            byte[] audio = RtmpTestServer.concat(adts(50 + i), adts(50));
            ts.pes(AUDIO_PID, 0xC0, 90000 + 4180L * i, 90000 + 4180L * i, audio, true, false);
        }
        return ts;
    }
}
