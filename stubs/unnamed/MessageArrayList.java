// Stand-in for protobuf's ProtobufArrayList (another name of ProtoArrayList).
package unnamed;

public class MessageArrayList extends ProtoArrayList implements MessageList {

    public static final MessageArrayList EMPTY = new MessageArrayList();
}
