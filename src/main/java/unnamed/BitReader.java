package unnamed;

/**
 * Reads bits most significant first from data[startByte, limit). Reading past limit throws
 * ParseException, so a truncated SPS gives no size.
 */
public final class BitReader {
    private final byte[] data;
    private final int limitBits;
    private int bitPos;

    public BitReader(byte[] data, int limit, int startByte) {
        this.data = data;
        this.limitBits = Math.min(limit, data.length) * 8;
        this.bitPos = startByte * 8;
    }

    public int readBit() throws ParseException {
        if (bitPos >= limitBits) {
            throw new ParseException();
        }
        int bit = (data[bitPos >> 3] >> (7 - (bitPos & 7))) & 1;
        bitPos++;
        return bit;
    }

    public int readBits(int count) throws ParseException {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | readBit();
        }
        return value;
    }

    public void skipBits(int count) throws ParseException {
        if (bitPos + count > limitBits) {
            throw new ParseException();
        }
        bitPos += count;
    }

    public int readUnsignedByte() throws ParseException {
        return readBits(8);
    }

    public int readUnsignedInt() throws ParseException {
        return readBits(32);
    }

    public int readUnsignedExpGolomb() throws ParseException {
        int leadingZeros = 0;
        while (readBit() == 0) {
            leadingZeros++;
            if (leadingZeros > 31) {
                throw new ParseException();
            }
        }
        return (int) ((1L << leadingZeros) - 1 + (leadingZeros == 0 ? 0 : (readBits(leadingZeros) & 0xFFFFFFFFL)));
    }

    public int readSignedExpGolomb() throws ParseException {
        int codeNum = readUnsignedExpGolomb();
        int magnitude = (codeNum + 1) / 2;
        return (codeNum & 1) != 0 ? magnitude : -magnitude;
    }
}
