// Stand-in for Compose foundation's column measure policy.
package unnamed;

public final class ColumnMeasurePolicy {
}
