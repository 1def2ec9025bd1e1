// Stand-in for kotlinx-datetime's TimeBasedDateTimeUnitSerializer.
package unnamed;

/**
 * Each serializer step throws here, unlike kotlinx-datetime's serializer.
 */
public final class TimeBasedUnitSerializer implements ValueSerializer {

    public static final TimeBasedUnitSerializer INSTANCE = new TimeBasedUnitSerializer();

    private TimeBasedUnitSerializer() {
    }
}
