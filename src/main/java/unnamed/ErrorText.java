package unnamed;

/**
 * No message: the field is fine.
 */
public final class ErrorText implements FieldMessage {

    public static final ErrorText INSTANCE = new ErrorText();

    private ErrorText() {
    }
}
