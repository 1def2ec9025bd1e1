// Stand-in for kotlinx.serialization's KSerializer; serializers that do not override a step are not
// modelled.
package unnamed;

public interface ValueSerializer {

    default void serialize(ValueEncoder encoder, Object value) {
        throw new UnsupportedOperationException("Serialization is not modelled");
    }

    default Object deserialize(ValueDecoder decoder) {
        throw new UnsupportedOperationException("Serialization is not modelled");
    }

    default TypeDescriptor getDescriptor() {
        throw new UnsupportedOperationException("Serialization is not modelled");
    }
}
