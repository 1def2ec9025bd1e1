package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * A track's parsed codec config: the MIME type and, for video, the parameter sets and picture
 * size; for audio, the sample rate and channel count. Also holds the MPEG audio and AAC tables.
 */
public class VideoConfigParser {
    /** Sample rates by MPEG version bits (0 MPEG 2.5, 1 reserved, 2 MPEG 2, 3 MPEG 1) and index. */
    public static final int[][] SAMPLE_RATES = {
        {11025, 12000, 8000},
        {0, 0, 0},
        {22050, 24000, 16000},
        {44100, 48000, 32000},
    };
    /** kbit/s by bitrate index; columns V1 L1, V1 L2, V1 L3, V2 L1, V2 L2/L3. */
    public static final int[][] BITRATES = {
        {0, 0, 0, 0, 0},
        {32, 32, 32, 32, 8},
        {64, 48, 40, 48, 16},
        {96, 56, 48, 56, 24},
        {128, 64, 56, 64, 32},
        {160, 80, 64, 80, 40},
        {192, 96, 80, 96, 48},
        {224, 112, 96, 112, 56},
        {256, 128, 112, 128, 64},
        {288, 160, 128, 144, 80},
        {320, 192, 160, 160, 96},
        {352, 224, 192, 176, 112},
        {384, 256, 224, 192, 128},
        {416, 320, 256, 224, 144},
        {448, 384, 320, 256, 160},
        {0, 0, 0, 0, 0},
    };
    /** Samples per frame by version bits and layer (1 = Layer I .. 3 = Layer III). */
    public static final int[][] SAMPLES_PER_FRAME = {
        {0, 384, 1152, 576},
        {0, 0, 0, 0},
        {0, 384, 1152, 576},
        {0, 384, 1152, 1152},
    };
    /** AAC sampling frequency by index; null for the reserved and escape indexes. */
    public static final List<Integer> AAC_SAMPLE_RATES = Arrays.asList(96000, 88200, 64000, 48000, 44100, 32000,
            24000, 22050, 16000, 12000, 11025, 8000, 7350, null, null, null);

    public String mimeType;
    public byte[] vps;
    public byte[] sps;
    public byte[] pps;
    public int width;
    public int height;
    public int sampleRate;
    public int channelCount;

    public static VideoConfigParser forOpus() {
        VideoConfigParser format = new VideoConfigParser();
        format.mimeType = "audio/opus";
        format.sampleRate = 48000;
        format.channelCount = 2;
        return format;
    }

    public static VideoConfigParser fromExtraData(String mimeType, byte[] data) {
        return parse(mimeType, data);
    }

    /** Parses the codec config of the given MIME type; null when it cannot be parsed. */
    public static VideoConfigParser parse(String mimeType, byte[] data) {
        if (mimeType == null || data == null) {
            return null;
        }
        try {
            switch (mimeType) {
                case "video/avc":
                    return parseAvc(data);
                case "video/hevc":
                    return parseHevc(data);
                case "audio/mp4a-latm":
                    return parseAudioSpecificConfig(data);
                case "audio/mpeg":
                    return fromMpegHeader(data, 0);
                case "audio/opus":
                    return forOpus();
                default:
                    return null;
            }
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** AVCDecoderConfigurationRecord: the first SPS and PPS, and the size from the SPS. */
    public static VideoConfigParser parseAvc(byte[] data) {
        if (data.length < 7 || data[0] != 1) {
            return null;
        }
        int pos = 6;
        int spsCount = data[5] & 0x1F;
        VideoConfigParser format = new VideoConfigParser();
        format.mimeType = "video/avc";
        for (int i = 0; i < spsCount; i++) {
            int len = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
            if (format.sps == null) {
                format.sps = Arrays.copyOfRange(data, pos + 2, pos + 2 + len);
            }
            pos += 2 + len;
        }
        int ppsCount = data[pos++] & 0xFF;
        for (int i = 0; i < ppsCount; i++) {
            int len = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
            if (format.pps == null) {
                format.pps = Arrays.copyOfRange(data, pos + 2, pos + 2 + len);
            }
            pos += 2 + len;
        }
        if (format.sps == null) {
            return null;
        }
        byte[] sps = unescape(format.sps);
        SpsInfo info = SpsInfo.parseAvcSps(new BitReader(sps, sps.length, 1));
        if (info == null) {
            return null;
        }
        format.width = info.position;
        format.height = info.length;
        return format;
    }

    /** HEVCDecoderConfigurationRecord: the VPS, SPS and PPS, and the size from the SPS. */
    public static VideoConfigParser parseHevc(byte[] data) {
        if (data.length < 23) {
            return null;
        }
        VideoConfigParser format = new VideoConfigParser();
        format.mimeType = "video/hevc";
        int arrays = data[22] & 0xFF;
        int pos = 23;
        for (int i = 0; i < arrays; i++) {
            int type = data[pos] & 0x3F;
            int count = ((data[pos + 1] & 0xFF) << 8) | (data[pos + 2] & 0xFF);
            pos += 3;
            for (int j = 0; j < count; j++) {
                int len = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
                byte[] nal = Arrays.copyOfRange(data, pos + 2, pos + 2 + len);
                if (type == 32 && format.vps == null) {
                    format.vps = nal;
                } else if (type == 33 && format.sps == null) {
                    format.sps = nal;
                } else if (type == 34 && format.pps == null) {
                    format.pps = nal;
                }
                pos += 2 + len;
            }
        }
        if (format.sps == null) {
            return null;
        }
        SpsInfo info = SpsInfo.fromNalUnit(format.sps, format.sps.length, 0);
        if (info == null) {
            return null;
        }
        format.width = info.position;
        format.height = info.length;
        return format;
    }

    /** AudioSpecificConfig: object type, sampling frequency and channel configuration. */
    public static VideoConfigParser parseAudioSpecificConfig(byte[] data) throws ParseException {
        BitReader reader = new BitReader(data, data.length, 0);
        if (reader.readBits(5) == 31) {
            reader.skipBits(6);
        }
        int index = reader.readBits(4);
        int rate;
        if (index == 15) {
            rate = reader.readBits(24);
        } else {
            Integer known = AAC_SAMPLE_RATES.get(index);
            if (known == null) {
                return null;
            }
            rate = known;
        }
        VideoConfigParser format = new VideoConfigParser();
        format.mimeType = "audio/mp4a-latm";
        format.sampleRate = rate;
        format.channelCount = reader.readBits(4);
        return format;
    }

    /** The format of the MPEG audio frame header at offset; null when there is none. */
    public static VideoConfigParser fromMpegHeader(byte[] data, int offset) {
        if (data == null || data.length < offset + 4 || (data[offset] & 0xFF) != 0xFF || (data[offset + 1] & 0xE0) != 0xE0) {
            return null;
        }
        int version = (data[offset + 1] >> 3) & 3;
        int layer = (data[offset + 1] >> 1) & 3;
        int rateIndex = (data[offset + 2] >> 2) & 3;
        if (version == 1 || layer == 0 || rateIndex == 3) {
            return null;
        }
        VideoConfigParser format = new VideoConfigParser();
        format.mimeType = "audio/mpeg";
        format.sampleRate = SAMPLE_RATES[version][rateIndex];
        format.channelCount = ((data[offset + 3] >> 6) & 3) == 3 ? 1 : 2;
        return format;
    }

    /** The NAL unit without its emulation prevention bytes. */
    public static byte[] unescape(byte[] nal) {
        if (SpsInfo.isEscapeFree(nal, 0, nal.length)) {
            return nal;
        }
        ByteBuffer buffer = ByteBuffer.allocate(nal.length);
        buffer.put(nal);
        SpsInfo.unescapeRbsp(buffer);
        return Arrays.copyOf(buffer.array(), buffer.position());
    }
}
