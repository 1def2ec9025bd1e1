package unnamed;

/**
 * The text is not a URL at all (blank, or with spaces); text is what was given.
 */
public final class UrlValueError implements FieldMessage {

    public final String text;

    public UrlValueError(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UrlValueError && ((UrlValueError) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
