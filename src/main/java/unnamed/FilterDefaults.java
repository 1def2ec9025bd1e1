/*
 * Builds two modifier chains when the class loads, each a ScaleToFitAlgorithm appended to
 * EmptyModifier, then given semantics and padding. The one built second becomes the shared
 * defaultFilter.
 */
package unnamed;

public abstract class FilterDefaults {
    public static final ColorProvider defaultFilter;

    static {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        JniDnsLookupImpl.pad(InternalFormat.withSemantics(ModifierChain.append(emptyModifier, new ScaleToFitAlgorithm(2)), true, new PropertyBlock(1)), 10.0f, 0.0f, 2);
        defaultFilter = JniDnsLookupImpl.pad(InternalFormat.withSemantics(ModifierChain.append(emptyModifier, new ScaleToFitAlgorithm(3)), true, new PropertyBlock(2)), 0.0f, 10.0f, 1);
    }

}
