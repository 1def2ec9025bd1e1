// Stand-in for kotlinx-datetime's MonthBasedDateTimeUnitSerializer.
package unnamed;

public final class MonthBasedUnitSerializer implements ValueSerializer {

    public static final MonthBasedUnitSerializer INSTANCE = new MonthBasedUnitSerializer();

    private MonthBasedUnitSerializer() {
    }
}
