// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy.
package unnamed;

public final class LayoutPolicies {

    private LayoutPolicies() {
    }

    public static LayoutPolicy boxPolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        // Always builds a new policy; nothing is cached.
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
