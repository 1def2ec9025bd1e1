/*
 * A checked exception that keeps its Status and uses "code: message" as its text.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(describe(status));
        this.status = status;
    }

    private static String describe(Status status) {
        int code = status.statusCode;
        String message = status.statusMessage;
        // A null message becomes empty, so code 7 with no message gives "7: ".
        if (message == null) {
            message = "";
        }
        // The capacity equals the final text length exactly.
        StringBuilder builder = new StringBuilder(message.length() + 2 + String.valueOf(code).length());
        builder.append(code);
        builder.append(": ");
        builder.append(message);
        return builder.toString();

    }
}
