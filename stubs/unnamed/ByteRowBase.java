// Stand-in for FlexBuffers' Sized, kept for ByteRowView, which nothing creates: a value at offset with
// elements step bytes wide; its length is read from the storage.
package unnamed;

public abstract class ByteRowBase {

    public final ByteStorage storage;

    public final int offset;

    public final int step;

    public final int length;

    protected ByteRowBase(ByteStorage storage, int offset, int step) {
        this.storage = storage;
        this.offset = offset;
        this.step = step;
        this.length = (int) storage.readUInt(offset - step, step);
    }

    public abstract StringBuilder appendTo(StringBuilder builder);
}
