package unnamed;

/**
 * The SRT passphrase has more than 80 characters.
 */
public final class PassphraseTooLongError implements FieldMessage {

    public static final PassphraseTooLongError INSTANCE = new PassphraseTooLongError();

    private PassphraseTooLongError() {
    }
}
