// Stand-in for kotlinx.serialization's EnumSerializer; serial name and values are not kept.
package unnamed;

public final class EnumValuesSerializer implements ValueSerializer {

    public EnumValuesSerializer(String serialName, Enum<?>[] values) {
    }
}
