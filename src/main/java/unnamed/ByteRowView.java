/*
 * Views a run of fixed-width elements in a byte storage, with one type byte per element stored
 * after all the elements, and prints them as a bracketed, comma-separated list.
 */
package unnamed;

/**
 * A sequence of elements in a {@link ByteStorage}, each {@code step} bytes wide,
 * followed by one byte per element.
 */
public class ByteRowView extends ByteRowBase
{
  public static final ByteRowView EMPTY = new ByteRowView(ByteOrderConstants.EMPTY_STORAGE, 1, 1);

  public ByteRowView(ByteStorage byteStorage, int offset, int step)
  {
    super(byteStorage, offset, step);
  }

  public ByteRow sliceAt(int i)
  {
    int step = this.step;
    ByteStorage storage = this.storage;
    long len = this.length;
    if (i >= len) {
      return ByteRow.EMPTY;
    }
    // The type bytes start right after length elements of step bytes. For offset 10, length 3 and
    // step 4, element 1's type byte is at 10 + 12 + 1 = 23, and the mask reads it as 0 to 255.
    int packedType = storage.bytes[(int) (this.offset + (len * step) + i)] & 255;
    return new ByteRow(storage, this.offset + (i * step), this.step, packedType);
  }

  @Override
  public StringBuilder appendTo(StringBuilder builder)
  {
    int i;
    int limit;
    builder.append("[ ");
    // With length 0, limit is -1 and the loop never runs, so the result is just the two brackets.
    for (i = 0, limit = this.length - 1; i <= limit; i++) {
      sliceAt(i).appendValue(builder);
      if (i != limit) {
        builder.append(", ");
      }
    }
    return builder.append(" ]");
  }
}
