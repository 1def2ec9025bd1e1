// Stand-in for a Compose modifier element merged by kind (FilterDefaults' two filters); layout is
// not modelled.
package unnamed;

public final class ScaleToFitAlgorithm implements ColorProvider {

    public final int kind;

    public ScaleToFitAlgorithm(int kind) {
        this.kind = kind;
    }
}
