// Stand-in for a Compose modifier element merged by kind (FilterDefaults' two filters); layout is
// not modelled.
package unnamed;

public final class ScaleToFitAlgorithm implements ColorProvider {

    public ScaleToFitAlgorithm(int kind) {
    }
}
