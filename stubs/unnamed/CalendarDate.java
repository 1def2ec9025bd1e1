// Stand-in for kotlinx-datetime's LocalDate; the java.time date is not kept.
package unnamed;

import java.time.LocalDate;

public final class CalendarDate {

    public CalendarDate(LocalDate value) {
    }
}
