// Stand-in for protobuf-lite's RawMessageInfo (another name of MessageSchemaInfo).
package unnamed;

public class CompactMessageSchema extends MessageSchemaInfo {

    public CompactMessageSchema(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
