// Stand-in for protobuf-lite's GeneratedMessageLite under the name whose runtime request is dispatch.
package unnamed;

public abstract class LiteMessageBase extends LiteMessage {

    public abstract Object dispatch(int method);

    @Override
    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public static void registerDefault(Class<?> type, LiteMessage instance) {
        registerDefaultInstance(type, instance);
    }
}
