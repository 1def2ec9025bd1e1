package unnamed;

public final class GridLayoutSpec extends ByteRowView {
   public final int priority;

   static {
      new GridLayoutSpec(ChannelFactory.DEFAULT_STORAGE, 1, 1, 1);
   }

   @Override
   public final ByteRow sliceAt(int index) {
      // Indexes at or past length return the shared ByteRow.EMPTY instead of a new row.
      if (index >= this.length) {
         return ByteRow.EMPTY;
      } else {
         // Row i starts at offset + i * stride. For example, offset 1, stride 4 and index 2 give
         // 9.
         int start = this.offset + index * this.step;
         return new ByteRow(this.storage, start, this.step, 1, this.priority);
      }
   }

   public GridLayoutSpec(ByteStorage storage, int offset, int stride, int priority) {
      super(storage, offset, stride);
      this.priority = priority;
   }
}
