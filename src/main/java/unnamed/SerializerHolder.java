/*
 * Hands out the shared HolderSerializer instance from serializer() on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }

    public SerializerHolder() {
    }
}
