// Stand-in for Compose foundation's columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {

    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(int alignment, Composer composer) {
        // The argument is ignored and each call gives a new policy; Compose's lays out by
        // arrangement and alignment.
        return new ColumnMeasurePolicy();
    }
}
