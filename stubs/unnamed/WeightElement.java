// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight); layout is not modelled.
package unnamed;

public final class WeightElement implements ColorProvider {

    public WeightElement(float weight, boolean fill) {
    }
}
