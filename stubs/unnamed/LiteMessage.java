// Stand-in for protobuf-lite's GeneratedMessageLite: the message answers its runtime's requests
// through dynamicMethod (1 initialized, 3 schema, 4 new instance, 5 builder, 6 default, 7 parser).
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {

    private static final ConcurrentHashMap<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    public MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5);
    }
}
