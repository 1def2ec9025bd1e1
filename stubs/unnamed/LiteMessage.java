// Stand-in for protobuf-lite's GeneratedMessageLite, kept for the protobuf messages, which nothing
// creates: the message answers its runtime's requests through dynamicMethod (5 builder); defaults are
// not kept.
package unnamed;

public abstract class LiteMessage {

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
    }

    public MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }
}
