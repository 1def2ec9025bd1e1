// Stand-in for protobuf's Internal.ProtobufList (another name of ProtoList).
package unnamed;

public interface MessageList extends ProtoList {
}
