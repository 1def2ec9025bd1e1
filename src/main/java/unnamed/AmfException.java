package unnamed;

/**
 * An AMF0 value is not of the type expected, or runs past its message.
 */
public final class AmfException extends Exception {
    public AmfException(String message) {
        super(message);
    }
}
