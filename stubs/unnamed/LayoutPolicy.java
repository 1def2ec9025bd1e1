// Stand-in for Compose UI's MeasurePolicy of a Box.
package unnamed;

public final class LayoutPolicy {

    public final AlignmentValue alignment;

    public final boolean propagateMinConstraints;

    public LayoutPolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
