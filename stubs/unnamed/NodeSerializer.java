// Stand-in for a kotlinx.serialization serializer SerializerProvider hands out.
package unnamed;

public final class NodeSerializer implements TypeSerializer {

    public static final NodeSerializer INSTANCE = new NodeSerializer();

    private NodeSerializer() {
    }
}
