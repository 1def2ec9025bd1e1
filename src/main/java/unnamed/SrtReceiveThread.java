/*
 * Turns an SRT stream's MPEG-TS into the connection's video and audio messages. run builds the
 * connect options from the settings and the URL query, connects through the sender, then hands
 * each received datagram to demux until srtRecv returns a negative value or the connection's state
 * becomes 2. packet routes PAT and PMT sections to section, which learns the PMT PID, then the
 * elementary PIDs, and creates the tracks once. Payload bytes go to one of the two Pes gatherers.
 * finish reads each PES header and times and dispatches by codec to video, adts or opus, or passes
 * the payload on as it is.
 */
package unnamed;

import android.util.Log;

import com.dorsara.libsrtsender.SrtSender;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Receives an SRT connection's stream: connects through the SrtSender with the connection's options,
 * demultiplexes the MPEG-TS that arrives (PAT, PMT, PES), creates the video and audio tracks for the
 * codecs the PMT names, hands the codec config records to the sender and feeds the frames to the
 * connection until the stream closes. Video frames go on as 4-byte length-prefixed NAL units (as RTMP
 * gives them), AAC as raw frames without their ADTS headers, Opus packets without their control headers,
 * MPEG audio as the PES payload; times in 90 kHz.
 */
public final class SrtReceiveThread extends Thread {
    public final SrtConnection connection;
    /**
     * Indexed by the 13-bit PID; holds the last continuity counter seen, or -1 for a PID not seen
     * yet.
     */
    private final int[] continuity = new int[8192];
    private final Pes video = new Pes(), audio = new Pes();
    /**
     * Stays -1 until a PAT names a program, so no PMT is recognised before then.
     */
    private int pmtPid = -1;
    private boolean tracksCreated;
    /**
     * wrapOffset is added to every 33-bit time so times keep rising past the wrap; lastTimestamp
     * is the highest time returned, or -1 before the first.
     */
    private long wrapOffset, lastTimestamp = -1;

    public SrtReceiveThread(SrtConnection connection) {
        super("SrtReceiveThread");
        this.connection = connection;
        Arrays.fill(continuity, -1);
    }

    /** The PES being gathered on one elementary stream. */
    private static final class Pes {
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        /**
         * pid stays -1 until the PMT assigns one; declared is the PES_packet_length, where 0 means
         * the packet ends at the next start.
         */
        int pid = -1, declared;
        boolean open;
    }

    @Override
    public void run() {
        SrtSender sender = connection.sender;
        SrtOptions options = connection.settings;
        int id = connection.connectionId;
        int result = -1;
        try {
            URI uri = new URI(options.url);
            String authority = uri.getRawAuthority();
            // When the URI gives no port, the digits after the authority's last colon are used; a
            // missing authority or non-numeric port throws, which the catch below turns into a
            // failed connect.
            int port = uri.getPort() != -1 ? uri.getPort() : Integer.parseInt(authority.substring(authority.lastIndexOf(':') + 1));
            int mode = options.mode, latency = options.latency, pbkeylen = options.pbkeylen, maxbw = options.maxbw;
            String passphrase = options.passphrase, streamid = options.streamid;
            String query = uri.getRawQuery();
            // Query keys override the settings and unknown keys are ignored; a key without '='
            // gets an empty value, so "mode" alone means caller, and an empty number throws.
            for (String pair : query != null ? query.split("&") : new String[0]) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : java.net.URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
                switch (key) {
                    case "mode": mode = value.equals("listener") ? 1 : value.equals("rendezvous") ? 2 : 0; break;
                    case "latency": latency = Integer.parseInt(value); break;
                    case "passphrase": passphrase = value; break;
                    case "pbkeylen": pbkeylen = Integer.parseInt(value); break;
                    case "maxbw": maxbw = Integer.parseInt(value); break;
                    case "streamid": streamid = value; break;
                    default: break;
                }
            }
            result = sender.srtConnect(id, uri.getHost() != null ? uri.getHost() : "0.0.0.0", port, mode, latency,
                    passphrase, pbkeylen, maxbw, streamid);
        } catch (Exception e) {
            // Any exception leaves result at -1, reported below as CONN_FAIL.
            Log.e("SrtReceiveThread", "cannot connect: " + e);
        }
        // State 2 means the connection was already torn down, so nothing more is reported.
        if (connection.state == 2) {
            return;
        }
        if (result != 0) {
            Log.e("SrtReceiveThread", "connect failed, reason " + result);
            // A bad or missing passphrase is reported as AUTH_FAIL; any other failure as
            // CONN_FAIL.
            boolean secret = result == SrtSender.REJ_BADSECRET || result == SrtSender.REJ_UNSECURE;
            connection.disconnect(secret ? ConnectFailure.AUTH_FAIL : ConnectFailure.CONN_FAIL);
            return;
        }
        connection.reportState(ConnectionEvent.CONNECTED, ConnectFailure.SUCCESS);
        // 1500 bytes hold at most seven whole TS packets (1316 bytes); demux ignores any trailing
        // partial packet.
        byte[] buffer = new byte[1500];
        int length;
        while (connection.state != 2 && (length = sender.srtRecv(id, buffer)) >= 0) {
            demux(buffer, length);
        }
        // Only a stream that ended by itself is flushed and closed; a torn-down connection skips
        // both.
        if (connection.state != 2) {
            flush();
            connection.onClose();
        }
    }

    /** Demultiplexes the whole 188-byte TS packets of data. */
    void demux(byte[] data, int length) {
        // Steps in whole 188-byte packets; a packet not starting with the 0x47 sync byte is
        // skipped, with no resync inside the buffer.
        for (int offset = 0; offset + 188 <= length; offset += 188) {
            if (data[offset] == 0x47) {
                packet(data, offset);
            }
        }
    }

    /** Hands on the PES packets still being gathered, once the stream has ended. */
    void flush() {
        finish(video);
        finish(audio);
    }

    private void packet(byte[] p, int o) {
        boolean start = (p[o + 1] & 0x40) != 0;
        int pid = (p[o + 1] & 0x1F) << 8 | p[o + 2] & 0xFF;
        int control = (p[o + 3] >> 4) & 3;
        int counter = p[o + 3] & 15;
        // Skips the 4-byte header and, when the adaptation field is present, its length byte and
        // body; e.g. control 3 with an adaptation length of 7 puts the payload at o + 12.
        int pos = o + 4 + ((control & 2) != 0 ? 1 + (p[o + 4] & 0xFF) : 0);
        int end = o + 188;
        // Packets without payload are dropped before their counter is recorded.
        if ((control & 1) == 0 || pos >= end) {
            return;
        }
        int last = continuity[pid];
        continuity[pid] = counter;
        if (counter == last) {
            return; // a repeated packet
        }
        // A gap is any counter other than the previous plus one modulo 16, so 15 expects 0; the
        // first packet on a PID never counts as lost.
        boolean lost = last >= 0 && counter != ((last + 1) & 15);
        if (pid == 0 || pid == pmtPid) {
            if (start) {
                // The pointer field gives the offset to the section; only this packet's bytes are
                // read, so a section spanning packets is cut short.
                section(p, pos + 1 + (p[pos] & 0xFF), end);
            }
            return;
        }
        Pes pes = pid == video.pid ? video : pid == audio.pid ? audio : null;
        if (pes == null) {
            return;
        }
        // A gap drops the PES being gathered, and the packets up to the next start are ignored.
        if (lost && pes.open) {
            Log.w("SrtReceiveThread", "continuity error on pid " + pid);
            if (pes == video) {
                connection.videoExtraCcError++;
            } else {
                connection.audioExtraCcError++;
            }
            pes.open = false;
        }
        if (start) {
            finish(pes);
            pes.open = true;
            pes.declared = end - pos >= 6 ? (p[pos + 4] & 0xFF) << 8 | p[pos + 5] & 0xFF : 0;
        }
        if (pes.open) {
            pes.data.write(p, pos, end - pos);
            // E.g. a declared length of 1000 finishes the PES at 1006 bytes; finish trims the last
            // packet's surplus.
            if (pes.declared != 0 && pes.data.size() >= 6 + pes.declared) {
                finish(pes); // its declared length is complete
            }
        }
    }

    /** A PAT or PMT section that starts at pos. */
    private void section(byte[] p, int pos, int end) {
        // Twelve bytes cover a PMT header through program_info_length.
        if (pos + 12 > end) {
            return;
        }
        int table = p[pos] & 0xFF;
        // The section_length end less the 4-byte CRC, clipped to this packet.
        int sectionEnd = Math.min(end, pos + 3 + ((p[pos + 1] & 0x0F) << 8 | p[pos + 2] & 0xFF) - 4);
        if (table == 0) {
            // PAT entries are 4 bytes; the first with a nonzero program number gives the PMT PID,
            // skipping program 0.
            for (int i = pos + 8; i + 4 <= sectionEnd; i += 4) {
                if ((p[i] | p[i + 1]) != 0) {
                    pmtPid = (p[i + 2] & 0x1F) << 8 | p[i + 3] & 0xFF;
                    return;
                }
            }
        } else if (table == 2 && !tracksCreated) {
            // ES entries follow the 12-byte header and program descriptors; each is 5 bytes plus
            // its ES_info_length.
            for (int i = pos + 12 + ((p[pos + 10] & 0x0F) << 8 | p[pos + 11] & 0xFF); i + 5 <= sectionEnd;
                 i += 5 + ((p[i + 3] & 0x0F) << 8 | p[i + 4] & 0xFF)) {
                int type = p[i] & 0xFF;
                int pid = (p[i + 1] & 0x1F) << 8 | p[i + 2] & 0xFF;
                // The first H.264 or HEVC stream becomes video; the first AAC or MPEG audio
                // stream, or a type 6 stream registered as Opus (stored as codec 173), becomes
                // audio; later matches are ignored.
                if (video.pid < 0 && (type == 0x1B || type == 0x24)) {
                    video.pid = pid;
                    connection.videoCodec = type;
                } else if (audio.pid < 0 && (type == 0x0F || type == 3 || type == 4)) {
                    audio.pid = pid;
                    connection.audioCodec = type;
                } else if (audio.pid < 0 && type == 6
                        && isOpus(p, i + 5, Math.min(sectionEnd, i + 5 + ((p[i + 3] & 0x0F) << 8 | p[i + 4] & 0xFF)))) {
                    audio.pid = pid;
                    connection.audioCodec = 173;
                }
            }
            // Set even when nothing matched, so only the first PMT is used and notifyStreamsReady
            // runs once.
            tracksCreated = true;
            if (video.pid >= 0) {
                connection.createVideoStream();
            }
            if (audio.pid >= 0) {
                connection.createAudioStream();
            }
            connection.notifyStreamsReady();
        }
    }

    /** Hands on a gathered PES packet. */
    private void finish(Pes pes) {
        byte[] b = pes.data.toByteArray();
        if (pes.declared != 0 && b.length > 6 + pes.declared) {
            b = Arrays.copyOf(b, 6 + pes.declared);
        }
        boolean open = pes.open;
        pes.open = false;
        pes.data.reset();
        // Needs the 00 00 01 start code, 14 bytes (9 header bytes and a 5-byte PTS) and the PTS
        // flag.
        if (!open || b.length < 14 || b[0] != 0 || b[1] != 0 || b[2] != 1 || (b[7] & 0x80) == 0) {
            return; // not a PES packet, or one without a PTS
        }
        long pts = timestamp(b, 9);
        // Without a DTS the PTS is used, giving a composition offset of 0.
        long dts = (b[7] & 0x40) != 0 && b.length >= 19 ? timestamp(b, 14) : pts;
        // The payload follows the 9 fixed bytes and PES_header_data_length.
        int from = Math.min(b.length, 9 + (b[8] & 0xFF));
        if (pes == video) {
            video(b, from, dts, pts - dts);
        } else if (connection.audioCodec == 0x0F) {
            adts(b, from, pts);
        } else if (connection.audioCodec == 173) {
            opus(b, from, pts);
        } else {
            connection.processAudioMessage(Arrays.copyOfRange(b, from, b.length), pts);
        }
    }

    /** A 33-bit PES time, kept counting on past its wrap. */
    private long timestamp(byte[] b, int i) {
        // Joins 33 bits from 5 bytes, skipping the marker bits.
        long t = (long) (b[i] >> 1 & 7) << 30 | (b[i + 1] & 0xFF) << 22 | (b[i + 2] & 0xFE) << 14
                | (b[i + 3] & 0xFF) << 7 | (b[i + 4] & 0xFF) >> 1;
        // E.g. highest 2^33 - 1000 and a raw 500: 500 is over 2^32 below, so 2^33 is added, giving
        // 2^33 + 500; video and audio share this state.
        if (lastTimestamp >= 0 && t + wrapOffset < lastTimestamp - (1L << 32)) {
            wrapOffset += 1L << 33;
        }
        t += wrapOffset;
        // The maximum keeps an earlier reordered time from lowering the wrap threshold.
        lastTimestamp = Math.max(lastTimestamp, t);
        return t;
    }

    /** An access unit in Annex B: parameter sets become config records; the frame goes on. */
    private void video(byte[] b, int from, long dts, long composition) {
        boolean hevc = connection.videoCodec == 0x24;
        SrtSender sender = connection.sender;
        // Each NAL drops a 3-byte start code and gains a 4-byte length, so twice the payload
        // leaves room.
        ByteBuffer frame = ByteBuffer.allocate((b.length - from) * 2 + 8);
        boolean key = false;
        byte[] sps = null, pps = null;
        int start = -1;
        // Running to b.length closes the last NAL at the end of the buffer.
        for (int i = from; i <= b.length; i++) {
            boolean code = i + 2 < b.length && b[i] == 0 && b[i + 1] == 0 && b[i + 2] == 1;
            if (!code && i < b.length) {
                continue;
            }
            if (start >= 0) {
                int end = i;
                // Trailing zeros are trimmed so a 4-byte start code's leading zero isn't kept in
                // the previous NAL.
                while (end > start && b[end - 1] == 0) {
                    end--;
                }
                byte[] nal = Arrays.copyOfRange(b, start, end);
                if (nal.length > 0) {
                    frame.putInt(nal.length).put(nal);
                    int type = hevc ? (nal[0] >> 1) & 0x3F : nal[0] & 0x1F;
                    // H.264 IDR (5) or HEVC IRAP (16 to 21) marks a key frame.
                    key |= hevc ? type >= 16 && type <= 21 : type == 5;
                    // HEVC VPS, SPS and PPS (32 to 34) are stored raw as records 1 to 3, the first
                    // of each kept.
                    if (hevc && type >= 32 && type <= 34 && sender.getConfigRecord(connection.connectionId, type - 31) == null) {
                        sender.setConfigRecord(connection.connectionId, type - 31, nal);
                    } else if (!hevc && type == 7) {
                        sps = nal;
                    } else if (!hevc && type == 8) {
                        pps = nal;
                    }
                }
            }
            // The loop's own increment plus i += 2 moves past the 3-byte start code.
            start = i + 3;
            i += 2;
        }
        if (sps != null && pps != null && sps.length >= 4 && sender.getConfigRecord(connection.connectionId, 0) == null) {
            ByteBuffer record = ByteBuffer.allocate(11 + sps.length + pps.length);
            // AVC config record: version 1, profile, compatibility and level from SPS bytes 1 to
            // 3, 0xFF for 4-byte lengths, 0xE1 for one SPS, then one PPS.
            record.put((byte) 1).put(sps[1]).put(sps[2]).put(sps[3]).put((byte) 0xFF).put((byte) 0xE1);
            record.putShort((short) sps.length).put(sps).put((byte) 1).putShort((short) pps.length).put(pps);
            sender.setConfigRecord(connection.connectionId, 0, record.array());
        }
        if (frame.position() > 0) {
            connection.processVideoMessage(Arrays.copyOf(frame.array(), frame.position()), dts, composition, key);
        }
    }

    /** The ADTS frames of an AAC PES: the first gives the AudioSpecificConfig; each goes on raw. */
    private void adts(byte[] b, int pos, long pts) {
        // Continues while the 12-bit sync is set and the layer bits are 0.
        for (int n = 0; pos + 7 <= b.length && (b[pos] & 0xFF) == 0xFF && (b[pos + 1] & 0xF6) == 0xF0; n++) {
            // protection_absent set means no CRC, so a 7-byte header; otherwise 9.
            int header = (b[pos + 1] & 1) != 0 ? 7 : 9;
            int profile = (b[pos + 2] >> 6) & 3;
            int rateIndex = (b[pos + 2] >> 2) & 15;
            int channels = (b[pos + 2] & 1) << 2 | (b[pos + 3] >> 6) & 3;
            int length = (b[pos + 3] & 3) << 11 | (b[pos + 4] & 0xFF) << 3 | (b[pos + 5] & 0xFF) >> 5;
            Integer rate = VideoConfigParser.AAC_SAMPLE_RATES.get(rateIndex);
            // Stops at the first bad frame; earlier frames are already sent.
            if (length < header || pos + length > b.length || rate == null) {
                return;
            }
            if (connection.sender.getConfigRecord(connection.connectionId, 4) == null) {
                // E.g. profile 1, rate index 4, two channels: object type 2 gives bytes 0x12 0x10.
                connection.sender.setConfigRecord(connection.connectionId, 4, new byte[] {
                        (byte) ((profile + 1) << 3 | rateIndex >> 1), (byte) ((rateIndex & 1) << 7 | channels << 3)});
            }
            connection.processAudioMessage(Arrays.copyOfRange(b, pos + header, pos + length),
                    pts + n * 1024L * 90000 / rate);
            pos += length;
        }
    }

    /** Whether the ES info descriptors from..to hold the registration descriptor of Opus. */
    private static boolean isOpus(byte[] p, int from, int to) {
        // Descriptors are tag, length, body; Opus is registration tag 5 with the identifier
        // "Opus".
        for (int d = from; d + 6 <= to; d += 2 + (p[d + 1] & 0xFF)) {
            if (p[d] == 5 && (p[d + 1] & 0xFF) >= 4 && p[d + 2] == 'O' && p[d + 3] == 'p' && p[d + 4] == 'u' && p[d + 5] == 's') {
                return true;
            }
        }
        return false;
    }

    /**
     * The Opus packets of a PES, each after its control header (0x3FF, trim and extension flags, the
     * size in bytes of 0xFF ended by one below, the trims and extension); each goes on at the PES time
     * plus the durations (from the TOC) of the packets before it.
     */
    private void opus(byte[] b, int pos, long pts) {
        long samples = 0; // at 48 kHz
        while (pos + 3 <= b.length && (b[pos] & 0xFF) == 0x7F && (b[pos + 1] & 0xE0) == 0xE0) {
            int flags = b[pos + 1];
            int size = 0, value;
            pos += 2;
            do {
                // Size bytes add up while 0xFF; e.g. FF FF 10 gives 526.
                value = pos < b.length ? b[pos++] & 0xFF : 0;
                size += value;
            } while (value == 0xFF);
            // The start and end trim flags each add 2 bytes; the extension flag adds a length byte
            // and its body.
            pos += ((flags & 0x10) != 0 ? 2 : 0) + ((flags & 0x08) != 0 ? 2 : 0);
            if ((flags & 0x04) != 0 && pos < b.length) {
                pos += 1 + (b[pos] & 0xFF);
            }
            // A zero or truncated size ends the PES.
            if (size == 0 || pos + size > b.length) {
                return;
            }
            // E.g. after two 960-sample packets the offset is 1920 × 90000 / 48000 = 3600 ticks.
            connection.processAudioMessage(Arrays.copyOfRange(b, pos, pos + size), pts + samples * 90000 / 48000);
            int config = (b[pos] & 0xFF) >> 3, code = b[pos] & 3;
            // The TOC config gives samples per frame at 48 kHz: SILK 480, 960, 1920 or 2880;
            // hybrid 480 or 960; CELT 120 to 960.
            int frameSamples = config < 12 ? (config & 3) == 3 ? 2880 : 480 << (config & 3)
                    : config < 16 ? 480 << (config & 1) : 120 << (config & 3);
            // Code 0 means one frame, 1 or 2 two, and 3 the count in the next byte's low 6 bits.
            samples += (long) frameSamples * (code == 0 ? 1 : code < 3 ? 2 : size > 1 ? b[pos + 1] & 0x3F : 0);
            pos += size;
        }
    }
}
