/*
 * An int-valued counter over a ring buffer. getValue reads the newest slot and add adjusts it,
 * both under the instance lock.
 */
package unnamed;

public final class IntRingBuffer extends AbstractCounter implements StateFlow {
  @Override
  public final Object getValue() {
    synchronized (this) {
      int count = (int) (this.size() + this.end - this.start);
      long first = this.start;
      // Masking with buffer.length - 1 wraps the index only when the length is a power of two.
      return ((Number) this.buffer[(int) (first + count - 1) & this.buffer.length - 1]).intValue();
    }
  }

  public final void add(int delta) {
    synchronized (this) {
      int count = (int) (this.size() + this.end - this.start);
      long first = this.start;
      this.setNewest(((Number) this.buffer[(int) (first + count - 1) & this.buffer.length - 1]).intValue() + delta);
    }
  }

  public IntRingBuffer(int capacity, int cutoffTime, Options init) {
    super(capacity, cutoffTime, init);
  }
}
