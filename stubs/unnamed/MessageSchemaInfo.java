// Stand-in for protobuf-lite's RawMessageInfo; the default instance, field info and objects are not
// kept.
package unnamed;

public class MessageSchemaInfo {

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
