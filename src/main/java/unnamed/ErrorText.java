package unnamed;

/**
 * No message: the field is fine.
 */
public class ErrorText implements FieldMessage {

    public static final ErrorText INSTANCE = new ErrorText();

    private ErrorText() {
    }

    /** The same name also covers a library value built from an int code: PriorityTier's tiers. */
    protected ErrorText(int code) {
    }
}
