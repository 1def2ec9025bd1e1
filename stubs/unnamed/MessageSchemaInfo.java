// Stand-in for protobuf-lite's RawMessageInfo: the default instance, its encoded field info and objects.
package unnamed;

public class MessageSchemaInfo {

    public final LiteMessage defaultInstance;

    public final String info;

    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
