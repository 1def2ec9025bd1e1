package unnamed;

/**
 * Reads bits, most significant first, from the first limit bytes of data, starting at startByte.
 * Reading past the limit throws ParseException.
 */
public final class BitReader {
    public final byte[] data;
    public final int limit;
    public int bitPosition;

    public BitReader(byte[] data, int limit, int startByte) {
        this.data = data;
        this.limit = Math.min(limit, data.length);
        this.bitPosition = startByte * 8;
    }

    public int readBit() throws ParseException {
        if (bitPosition >= limit * 8) {
            throw new ParseException();
        }
        int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
        bitPosition++;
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
        if (bitPosition + count > limit * 8) {
            throw new ParseException();
        }
        bitPosition += count;
    }

    public int readUnsignedByte() throws ParseException {
        return readBits(8);
    }

    public int readUnsignedInt() throws ParseException {
        return readBits(32);
    }

    public int readUnsignedExpGolomb() throws ParseException {
        int zeros = 0;
        while (readBit() == 0) {
            if (++zeros > 31) {
                throw new ParseException();
            }
        }
        return (int) ((1L << zeros) - 1 + readBits(zeros));
    }

    public int readSignedExpGolomb() throws ParseException {
        int code = readUnsignedExpGolomb();
        return (code & 1) != 0 ? (code + 1) / 2 : -(code / 2);
    }
}
