package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * AMF0 reading and writing on a message buffer. Readers take an absolute offset and leave the
 * buffer's position alone; writers append at the position.
 */
public abstract class AmfReader {

    /** The player's overlay: a progress bar while loading, then the content. */
    public static void showContent(boolean showProgress, boolean enabled, ActionFunction content, Composer composer,
            int changed) {
        Composer c = composer.startRestartGroup(-1021354069);
        new PlayerOverlayContent(showProgress, enabled, content).invoke(c, changed);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new PlayerOverlayContent(showProgress, enabled, content, changed);
        }
    }

    // Flogger Metadata members (EmptyMetadata): an empty key/value list.
    public int size() {
        return 0;
    }

    public MetadataKey keyAt(int i) {
        throw new IndexOutOfBoundsException();
    }

    public Object valueAt(int i) {
        throw new IndexOutOfBoundsException();
    }

    public Object find(MetadataKey key) {
        return null;
    }
    public static final int NUMBER = 0;
    public static final int BOOLEAN = 1;
    public static final int STRING = 2;
    public static final int OBJECT = 3;
    public static final int NULL = 5;
    public static final int UNDEFINED = 6;
    public static final int ECMA_ARRAY = 8;
    public static final int OBJECT_END = 9;
    public static final int STRICT_ARRAY = 10;
    public static final int DATE = 11;
    public static final int LONG_STRING = 12;

    public static int readType(int offset, ByteBuffer buffer) {
        return buffer.get(offset) & 0xFF;
    }

    public static int readInt(int offset, ByteBuffer buffer) {
        return buffer.getInt(offset);
    }

    public static int readInt32(int offset, ByteBuffer buffer) {
        return buffer.getInt(offset);
    }

    public static int readUInt24(int offset, ByteBuffer buffer) {
        return ((buffer.get(offset) & 0xFF) << 16) | ((buffer.get(offset + 1) & 0xFF) << 8) | (buffer.get(offset + 2) & 0xFF);
    }

    private static void expect(int offset, ByteBuffer buffer, int type) throws AmfException {
        int found = readType(offset, buffer);
        if (found != type) {
            throw new AmfException("AMF type " + found + " at " + offset + ", expected " + type);
        }
    }

    /** A number value (marker and 8-byte double). */
    public static double readNumber(int offset, ByteBuffer buffer) throws AmfException {
        expect(offset, buffer, NUMBER);
        return buffer.getDouble(offset + 1);
    }

    public static boolean readBoolean(int offset, ByteBuffer buffer) throws AmfException {
        expect(offset, buffer, BOOLEAN);
        return buffer.get(offset + 1) != 0;
    }

    /** A string value (marker, 16-bit length, UTF-8 bytes). */
    public static String readString(int offset, ByteBuffer buffer) throws AmfException {
        expect(offset, buffer, STRING);
        return readUtf8(offset + 1, buffer);
    }

    /** A property name of an object, or null at the object end (00 00 09). */
    public static String readObjectKey(int offset, ByteBuffer buffer) throws AmfException {
        if ((buffer.getShort(offset) & 0xFFFF) == 0 && readType(offset + 2, buffer) == OBJECT_END) {
            return null;
        }
        return readUtf8(offset, buffer);
    }

    public static String readKey(int offset, ByteBuffer buffer) throws AmfException {
        return readObjectKey(offset, buffer);
    }

    public static void readNull(int offset, ByteBuffer buffer) throws AmfException {
        expect(offset, buffer, NULL);
    }

    public static void readObjectStart(int offset, ByteBuffer buffer) throws AmfException {
        expect(offset, buffer, OBJECT);
    }

    /** The size in bytes of a string's UTF-8 form, as it stands in a message. */
    public static int byteLength(String value) {
        return value.getBytes(StandardCharsets.UTF_8).length;
    }

    private static String readUtf8(int offset, ByteBuffer buffer) throws AmfException {
        int length = buffer.getShort(offset) & 0xFFFF;
        if (offset + 2 + length > buffer.limit()) {
            throw new AmfException("AMF string runs past the message");
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(offset + 2 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The size in bytes of the value at offset, marker included. */
    public static int skipValue(ByteBuffer buffer, int offset, int depth, Integer unused) throws AmfException {
        if (depth > 64) {
            throw new AmfException("AMF nesting too deep");
        }
        int type = readType(offset, buffer);
        switch (type) {
            case NUMBER:
                return 9;
            case BOOLEAN:
                return 2;
            case STRING:
                return 3 + (buffer.getShort(offset + 1) & 0xFFFF);
            case NULL:
            case UNDEFINED:
                return 1;
            case DATE:
                return 11;
            case LONG_STRING:
                return 5 + buffer.getInt(offset + 1);
            case OBJECT:
            case ECMA_ARRAY: {
                int pos = offset + (type == OBJECT ? 1 : 5);
                while (true) {
                    int keyLength = buffer.getShort(pos) & 0xFFFF;
                    if (keyLength == 0 && readType(pos + 2, buffer) == OBJECT_END) {
                        return pos + 3 - offset;
                    }
                    pos += 2 + keyLength;
                    pos += skipValue(buffer, pos, depth + 1, unused);
                }
            }
            case STRICT_ARRAY: {
                int count = buffer.getInt(offset + 1);
                int pos = offset + 5;
                for (int i = 0; i < count; i++) {
                    pos += skipValue(buffer, pos, depth + 1, unused);
                }
                return pos - offset;
            }
            default:
                throw new AmfException("unsupported AMF type " + type);
        }
    }

    /** Appends a string value. */
    public static void writeString(ByteBuffer buffer, String value) {
        buffer.put((byte) STRING);
        writeKey(buffer, value);
    }

    /** Appends a property name (16-bit length and UTF-8 bytes). */
    public static void writeKey(ByteBuffer buffer, String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
    }
}
