/*
 * Applied to a SemanticsModifier receiver, transform writes the stored description into its
 * contentDescription and returns Unit.
 */
package unnamed;

/**
 * Semantics that describe a widget with the given text.
 */
public final class ContentDescriptionBlock implements ValueTransform {

    public final String description;

    public final int kind;

    public ContentDescriptionBlock(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    /**
     * The receiver must be a SemanticsModifier; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object transform(Object receiver) {
        ((SemanticsModifier) receiver).contentDescription = description;
        return Unit.INSTANCE;
    }
}
