// Stand-in for kotlinx-datetime's LocalDate serializer.
package unnamed;

public final class CalendarDateSerializer implements ValueSerializer {

    public static final CalendarDateSerializer INSTANCE = new CalendarDateSerializer();

    private CalendarDateSerializer() {
    }
}
