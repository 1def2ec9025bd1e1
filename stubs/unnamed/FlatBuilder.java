// Stand-in for the flatbuffers FlatBufferBuilder: the subset that writes tables, structs, strings
// and offset vectors, back to front into a little-endian buffer.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class FlatBuilder {
    public ByteBuffer buffer;
    /** Free bytes before the written part, which fills the buffer's end. */
    public int space;
    public int minAlign = 1;
    public boolean finished;
    private int[] vtable = new int[0];
    private int objectStart;
    private int vectorLength;

    public FlatBuilder(int size) {
        buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        space = size;
    }

    public int offset() {
        return buffer.capacity() - space;
    }

    public void pad(int bytes) {
        for (int i = 0; i < bytes; i++) {
            buffer.put(--space, (byte) 0);
        }
    }

    /** Aligns for a value of size bytes written after additional bytes, growing the buffer as needed. */
    public void prep(int size, int additional) {
        minAlign = Math.max(minAlign, size);
        int align = (~(offset() + additional) + 1) & (size - 1);
        while (space < align + size + additional) {
            int old = buffer.capacity();
            ByteBuffer grown = ByteBuffer.allocate(old * 2).order(ByteOrder.LITTLE_ENDIAN);
            buffer.position(0);
            grown.position(old);
            grown.put(buffer);
            buffer = grown;
            space += old;
        }
        pad(align);
    }

    public void putInt(int value) {
        buffer.putInt(space -= 4, value);
    }

    public void putLong(long value) {
        buffer.putLong(space -= 8, value);
    }

    private void putShort(short value) {
        buffer.putShort(space -= 2, value);
    }

    public void addInt(int slot, int value) {
        prep(4, 0);
        putInt(value);
        vtable[slot] = offset();
    }

    public void addLong(int slot, long value) {
        prep(8, 0);
        putLong(value);
        vtable[slot] = offset();
    }

    public void addShort(int slot, short value) {
        prep(2, 0);
        putShort(value);
        vtable[slot] = offset();
    }

    /** Writes a reference to an object written before. */
    public void addOffset(int target) {
        prep(4, 0);
        putInt(offset() - target + 4);
    }

    public void addOffset(int slot, int target) {
        addOffset(target);
        vtable[slot] = offset();
    }

    /** Records a struct just written in place. */
    public void addStruct(int slot, int structOffset) {
        vtable[slot] = structOffset;
    }

    public int createString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        prep(1, 0);
        pad(1);
        startVector(1, bytes.length, 1);
        buffer.position(space -= bytes.length);
        buffer.put(bytes);
        return endVector();
    }

    public void startVector(int elementSize, int count, int alignment) {
        vectorLength = count;
        prep(4, elementSize * count);
        prep(alignment, elementSize * count);
    }

    public int endVector() {
        putInt(vectorLength);
        return offset();
    }

    public void startTable(int fields) {
        vtable = new int[fields];
        objectStart = offset();
    }

    /** Ends the table with its own vtable and returns the table's offset. */
    public int endTable() {
        prep(4, 0);
        putInt(0);
        int tableOffset = offset();
        int used = vtable.length;
        while (used > 0 && vtable[used - 1] == 0) {
            used--;
        }
        for (int i = used - 1; i >= 0; i--) {
            prep(2, 0);
            putShort((short) (vtable[i] != 0 ? tableOffset - vtable[i] : 0));
        }
        prep(2, 0);
        putShort((short) (tableOffset - objectStart));
        prep(2, 0);
        putShort((short) ((used + 2) * 2));
        buffer.putInt(buffer.capacity() - tableOffset, offset() - tableOffset);
        return tableOffset;
    }

    /** The written bytes, once the caller has marked the buffer finished. */
    public byte[] sizedByteArray() {
        if (!finished) {
            throw new IllegalStateException("The buffer is not finished");
        }
        byte[] bytes = new byte[buffer.capacity() - space];
        buffer.position(space);
        buffer.get(bytes);
        return bytes;
    }
}
