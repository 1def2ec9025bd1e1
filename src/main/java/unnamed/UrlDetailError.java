package unnamed;

/**
 * The URL does not parse; text is the parser's reason.
 */
public final class UrlDetailError implements FieldMessage {

    public final String text;

    public UrlDetailError(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlDetailError && ((UrlDetailError) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
