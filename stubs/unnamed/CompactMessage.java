// Stand-in for protobuf-lite's GeneratedMessageLite (another name of LiteMessage).
package unnamed;

public abstract class CompactMessage extends LiteMessage {
}
