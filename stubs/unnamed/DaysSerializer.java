// Stand-in for kotlinx.serialization's IntSerializer as the "days" element of kotlinx-datetime's DayBased serializer.
package unnamed;

public final class DaysSerializer implements ValueSerializer {

    public static final DaysSerializer INSTANCE = new DaysSerializer();

    public static final Descriptor descriptor = new Descriptor() {
    };

    private DaysSerializer() {
    }
}
