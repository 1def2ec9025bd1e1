package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** One stream's decoder thread; start() starts decoding. */
public class SyncedStream extends TimelineHolder {
    // An input buffer taken from the codec while no packet was waiting.
    private int inputIndex = -1;

    public SyncedStream(String name) {
        super(name);
    }

    /**
     * Moves the buffer's next packet into a free codec input buffer. Returns the packet, or null
     * when the codec has no free buffer or the track has no packet yet.
     */
    public final MediaPacket feed(MediaCodec codec, ClockState track) {
        if (inputIndex < 0) {
            inputIndex = codec.dequeueInputBuffer(0);
            if (inputIndex < 0) {
                return null;
            }
        }
        MediaPacket packet = track.nextPacket();
        if (packet == null) {
            return null;
        }
        byte[] data = packet.data;
        if (track.mimeType != null && (track.mimeType.equals("video/avc") || track.mimeType.equals("video/hevc"))) {
            data = toAnnexB(data);
        }
        ByteBuffer input = codec.getInputBuffer(inputIndex);
        input.clear();
        int size = Math.min(data.length, input.remaining());
        input.put(data, 0, size);
        codec.queueInputBuffer(inputIndex, 0, size, packet.timestamp.convert(1000000),
                packet.keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        inputIndex = -1;
        return packet;
    }

    /** Forgets a held input buffer (the codec was flushed or replaced). */
    public final void dropInput() {
        inputIndex = -1;
    }

    /**
     * Video frames come either with start codes or as NAL units each led by a 4-byte length (as
     * in FLV/MP4); the decoder takes start codes, so lengths are replaced by 00 00 00 01.
     */
    public static byte[] toAnnexB(byte[] data) {
        if (data.length < 4 || (data[0] == 0 && data[1] == 0 && (data[2] == 1 || (data[2] == 0 && data[3] == 1)))) {
            return data;
        }
        byte[] out = data.clone();
        int pos = 0;
        while (pos + 4 <= out.length) {
            int len = ((out[pos] & 0xFF) << 24) | ((out[pos + 1] & 0xFF) << 16) | ((out[pos + 2] & 0xFF) << 8) | (out[pos + 3] & 0xFF);
            if (len < 0 || pos + 4 + len > out.length) {
                return data;
            }
            out[pos] = 0;
            out[pos + 1] = 0;
            out[pos + 2] = 0;
            out[pos + 3] = 1;
            pos += 4 + len;
        }
        return out;
    }

    /** A parameter set led by a start code, for csd-0/1. */
    public static ByteBuffer withStartCode(byte[]... nals) {
        int size = 0;
        for (byte[] nal : nals) {
            size += nal.length + 4;
        }
        ByteBuffer out = ByteBuffer.allocate(size);
        for (byte[] nal : nals) {
            if (!(nal.length > 4 && nal[0] == 0 && nal[1] == 0 && nal[2] == 0 && nal[3] == 1)) {
                out.put(new byte[]{0, 0, 0, 1});
            }
            out.put(nal);
        }
        out.flip();
        return out;
    }
}
