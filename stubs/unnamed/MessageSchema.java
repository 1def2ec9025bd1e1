// Stand-in for protobuf-lite's RawMessageInfo (another name of MessageSchemaInfo).
package unnamed;

public class MessageSchema extends MessageSchemaInfo {

    public MessageSchema(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
