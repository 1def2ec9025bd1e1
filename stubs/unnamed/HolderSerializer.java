// Stand-in for a kotlinx.serialization serializer SerializerHolder hands out.
package unnamed;

public final class HolderSerializer implements ValueSerializer {

    public static final HolderSerializer INSTANCE = new HolderSerializer();

    private HolderSerializer() {
    }
}
