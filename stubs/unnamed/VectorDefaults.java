// Stand-in for Compose's vector defaults (VectorKt.DefaultFillType).
package unnamed;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    /** PathFillType.NonZero. */
    public static final int FILL_TYPE = 0;
    public static final int fillType = FILL_TYPE;
}
