package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

public final class LocalDateParser {

    public LocalDateParser() {
    }

    /**
     * A java.time parse failure is rethrown as DateTimeFormatError. Any other format uses its own
     * parse.
     */
    public static CalendarDate parse(LocalDateParser parser, String str) {
        int formatFlags = LocalDateFormats.flags;
        LazyValue isoFormat = LocalDateFormatHolder.isoFormat;
        DateParserFormat format = (DateParserFormat) isoFormat.getValue();
        // The ISO format is parsed directly with java.time.
        if (format == (DateParserFormat) isoFormat.getValue()) {
            try {
                String obj = str.toString();
                LocalDate parse = LocalDate.parse(Mirror.normalize(6, obj.toString()));
                return new CalendarDate(parse);
            } catch (DateTimeParseException e) {
                throw new DateTimeFormatError(e);
            }
        }
        return (CalendarDate) format.parse(str);
    }

    public final ValueSerializer serializer() {
        return CalendarDateSerializer.INSTANCE;
    }
}
