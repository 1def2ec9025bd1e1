// Stand-in for Compose UI's MeasurePolicy of a Box.
package unnamed;

public final class LayoutPolicy {

    public LayoutPolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
    }
}
