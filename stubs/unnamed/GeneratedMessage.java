// Stand-in for protobuf-lite's GeneratedMessageLite, kept for GeneratedMessageBuilder, which nothing
// creates (nor extends this): newInstance is its dynamicMethod; a message is never mutable.
package unnamed;

public abstract class GeneratedMessage {

    public abstract Object newInstance(int method);

    public boolean isMutable() {
        return false;
    }

    public void markImmutable() {
    }

    public GeneratedMessage newMutableInstance() {
        return null;
    }

    public static boolean isInitialized(GeneratedMessage message, boolean memoize) {
        return true;
    }
}
