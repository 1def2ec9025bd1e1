package unnamed;

/**
 * The port is out of range, or missing where the protocol needs one (SRT).
 */
public final class UrlPortError implements FieldMessage {

    public static final UrlPortError INSTANCE = new UrlPortError();

    private UrlPortError() {
    }
}
