/*
 * Always returns the shared NodeSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer() {
        return NodeSerializer.INSTANCE;
    }
}
