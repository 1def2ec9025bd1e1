// Stand-in for Kotlin's error()/check() intrinsics (kotlin.PreconditionsKt).
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
