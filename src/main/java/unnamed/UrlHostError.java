package unnamed;

/**
 * The URL has no host.
 */
public final class UrlHostError implements FieldMessage {

    public static final UrlHostError INSTANCE = new UrlHostError();

    private UrlHostError() {
    }
}
