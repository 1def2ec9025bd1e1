// Stand-in for kotlinx.serialization's EnumSerializer (serial name and the enum's values).
package unnamed;

public final class EnumValuesSerializer implements ValueSerializer {

    public final String serialName;

    public final Enum<?>[] values;

    public EnumValuesSerializer(String serialName, Enum<?>[] values) {
        this.serialName = serialName;
        this.values = values;
    }
}
