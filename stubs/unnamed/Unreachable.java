// Stand-in for kotlin.jvm.internal.Intrinsics' throw helpers.
package unnamed;

public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalStateException whose message is the parts joined. */
    public static void raise(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalStateException(sb.toString());
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
