// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight); layout is not modelled.
package unnamed;

public final class WeightElement implements ColorProvider {

    public final float weight;

    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
