/*
 * Stateless singleton transform that returns the provider combined with a WeightElement of 1.0
 * whose flag is true.
 */
package unnamed;

public final class DefaultScaleModifier implements ValueTransformer {
    public static final DefaultScaleModifier INSTANCE = new DefaultScaleModifier();

    @Override
    public final ColorProvider apply(ColorProvider colorProvider) {
        return colorProvider.combine(new WeightElement(1.0f, true));
    }

}
