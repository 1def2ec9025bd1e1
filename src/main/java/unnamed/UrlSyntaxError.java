package unnamed;

/**
 * The URL is not of the form scheme://host...
 */
public final class UrlSyntaxError implements FieldMessage {

    public static final UrlSyntaxError INSTANCE = new UrlSyntaxError();

    private UrlSyntaxError() {
    }
}
