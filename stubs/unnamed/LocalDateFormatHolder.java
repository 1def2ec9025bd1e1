// Stand-in for kotlinx-datetime's lazily built ISO date format, which parses through java.time.
package unnamed;

import java.time.LocalDate;

public final class LocalDateFormatHolder {

    public static final LazyValue isoFormat = new LazyValue(() -> (DateParserFormat) text -> new CalendarDate(LocalDate.parse(text)));

    private LocalDateFormatHolder() {
    }
}
