/*
 * Pairs transformed text with its offset mapping as a value type compared by both fields.
 */
package unnamed;

public final class TransformedText {

    public final FrameData text;

    public final OffsetMapping offsetMapping;

    public TransformedText(FrameData text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // text is compared through Equality.areEqual and offsetMapping through equals, so
            // offsetMapping must not be null.
            return other instanceof TransformedText && Equality.areEqual(this.text, ((TransformedText) other).text) && this.offsetMapping.equals(((TransformedText) other).offsetMapping);
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so neither may be null.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
