// Stand-in for kotlinx-datetime's DayBasedDateTimeUnitSerializer.
package unnamed;

public final class DayBasedUnitSerializer implements ValueSerializer {

    public static final DayBasedUnitSerializer INSTANCE = new DayBasedUnitSerializer();

    private DayBasedUnitSerializer() {
    }
}
