// Stand-in for Compose UI's IntOffset; the packed value is not kept.
package unnamed;

public final class PackedOffset {

    public PackedOffset(long packed) {
    }
}
