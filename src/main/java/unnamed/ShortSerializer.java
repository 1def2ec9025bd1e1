/*
 * Singleton serializer for Short values, described by a primitive descriptor named kotlin.Short.
 * It encodes any Number by narrowing it to short, so 70000 becomes 4464, and it decodes through
 * the decoder's short reader.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor shortSerialDescriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeShort(((Number) value).shortValue());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return shortSerialDescriptor;
    }
}
