// Stand-in for kotlinx-datetime's LocalDate: a java.time date.
package unnamed;

import java.time.LocalDate;

public final class CalendarDate {

    public final LocalDate value;

    public CalendarDate(LocalDate value) {
        this.value = value;
    }
}
