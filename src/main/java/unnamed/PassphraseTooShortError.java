package unnamed;

/**
 * The SRT passphrase has fewer than 10 characters.
 */
public final class PassphraseTooShortError implements FieldMessage {

    public static final PassphraseTooShortError INSTANCE = new PassphraseTooShortError();

    private PassphraseTooShortError() {
    }
}
