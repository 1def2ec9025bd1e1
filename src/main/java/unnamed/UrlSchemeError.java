package unnamed;

/**
 * The URL's scheme is not one the player plays.
 */
public final class UrlSchemeError implements FieldMessage {

    public static final UrlSchemeError INSTANCE = new UrlSchemeError();

    private UrlSchemeError() {
    }
}
