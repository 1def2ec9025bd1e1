// Stand-in for kotlinx.serialization's SealedClassSerializer.
package unnamed;

public final class SealedSerializer implements ValueSerializer {

    public SealedSerializer(String serialName, ClassRef baseClass, ClassRef[] subclasses, ValueSerializer[] subclassSerializers) {
    }
}
