// Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package unnamed;

public final class ProvideValues {

    private ProvideValues() {
    }

    /**
     * Composer and changed are ignored, so nothing is remembered across compositions, unlike
     * Compose.
     */
    public static ProvidedValue provide(AlignmentSpec arrangement, AlignmentSpec alignment, Composer composer, int changed) {
        return new ProvidedValue(arrangement, alignment);
    }
}
