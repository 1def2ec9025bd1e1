/*
 * Parses text into a CalendarDate. The lazily held ISO format goes through java.time's
 * LocalDate.parse, and any other format uses its own parse. serializer supplies the shared
 * CalendarDateSerializer.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

public final class LocalDateParser {

    public LocalDateParser() {
    }

    public static CalendarDate parse(LocalDateParser parser, String input) {
        int formatFlags = LocalDateFormats.flags;
        LazyValue isoFormat = LocalDateFormatHolder.isoFormat;
        DateParserFormat format = (DateParserFormat) isoFormat.getValue();
        // The ISO format is parsed directly with java.time.
        if (format == (DateParserFormat) isoFormat.getValue()) {
            try {
                String text = input.toString();
                LocalDate date = LocalDate.parse(Mirror.normalize(6, text.toString()));
                return new CalendarDate(date);
            } catch (DateTimeParseException e) {
                // java.time's parse error is wrapped in DateTimeFormatError, so callers see one
                // error type when ISO input does not parse.
                throw new DateTimeFormatError(e);
            }
        }
        return (CalendarDate) format.parse(input);
    }

    public final ValueSerializer serializer() {
        return CalendarDateSerializer.INSTANCE;
    }
}
