// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor; serial name and kind are not kept.
package unnamed;

public final class PrimitiveDescriptor implements TypeDescriptor {

    public PrimitiveDescriptor(String serialName, PrimitiveKinds kind) {
    }
}
