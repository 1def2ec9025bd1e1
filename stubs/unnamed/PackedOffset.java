// Stand-in for Compose UI's IntOffset: x in the high 32 bits, y in the low 32.
package unnamed;

public final class PackedOffset {

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
