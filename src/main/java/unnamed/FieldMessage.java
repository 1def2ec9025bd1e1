package unnamed;

/**
 * The message under a form field: ErrorText.INSTANCE for none, or one of the URL, passphrase and
 * stream id errors. ErrorTexts turns it into text.
 */
public interface FieldMessage {
}
