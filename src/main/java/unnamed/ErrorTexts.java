/*
 * Turns a FieldMessage into display text. The two URL errors that carry text are formatted, each
 * singleton error maps to its own string resource, and anything else, ErrorText.INSTANCE included,
 * yields an empty string.
 */
package unnamed;

import com.dorsara.player.R;

/**
 * The text of a field message; empty for none.
 */
public final class ErrorTexts {

    private ErrorTexts() {
    }

    public static String errorMessage(FieldMessage message, Composer composer) {
        if (message instanceof UrlValueError) {
            String text = ((UrlValueError) message).text;
            // An empty URL value gets its own message; otherwise the value is inserted into the
            // formatted message.
            return text.isEmpty() ? StringResources.getString(R.string.error_url_empty, composer)
                    : StringResources.getFormattedString(R.string.error_url_value, new Object[]{text}, composer);
        }
        if (message instanceof UrlDetailError) {
            return StringResources.getFormattedString(R.string.error_url_detail, new Object[]{((UrlDetailError) message).text}, composer);
        }
        // Singletons are matched by identity, so only each error class's shared INSTANCE is
        // recognised.
        int id = message == UrlSyntaxError.INSTANCE ? R.string.error_url_syntax
                : message == UrlSchemeError.INSTANCE ? R.string.error_url_scheme
                : message == UrlHostError.INSTANCE ? R.string.error_url_host
                : message == UrlPortError.INSTANCE ? R.string.error_url_port
                : message == UrlPathError.INSTANCE ? R.string.error_url_path
                : message == PassphraseTooShortError.INSTANCE ? R.string.error_passphrase_short
                : message == PassphraseTooLongError.INSTANCE ? R.string.error_passphrase_long
                : message == StreamIdTooLongError.INSTANCE ? R.string.error_streamid_long
                : 0;
        // An id of 0 means no match, and the caller then gets "" instead of a resource lookup.
        return id == 0 ? "" : StringResources.getString(id, composer);
    }
}
