// Stand-in for Compose's packFloats: two floats in one long, the first in the high 32 bits.
package unnamed;

public final class PackedFloats {

    private PackedFloats() {
    }

    public static long pack(float first, float second) {
        return SharedUtils.INSTANCE.packFloats(first, second);
    }
}
