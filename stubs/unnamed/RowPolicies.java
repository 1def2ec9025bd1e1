// Stand-in for Compose foundation's rowMeasurePolicy.
package unnamed;

public final class RowPolicies {

    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
