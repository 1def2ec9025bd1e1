// Stand-in for protobuf-lite's GeneratedMessageLite: a message that stays mutable until it is
// built. newInstance is its dynamicMethod, numbered from 1 (4 a new mutable instance, 5 a new
// builder).
package unnamed;

public abstract class GeneratedMessage {

    private boolean mutable;

    public abstract Object newInstance(int method);

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }

    public GeneratedMessage newMutableInstance() {
        GeneratedMessage message = (GeneratedMessage) newInstance(4);
        message.mutable = true;
        return message;
    }

    /** Messages here have no required fields, so every message is initialized. */
    public static boolean isInitialized(GeneratedMessage message, boolean memoize) {
        return true;
    }
}
