// Stand-in for kotlinx-datetime's DateTimeFormatException.
package unnamed;

import java.time.format.DateTimeParseException;

public class DateTimeFormatError extends IllegalArgumentException {

    public DateTimeFormatError(DateTimeParseException cause) {
        super(cause);
    }
}
