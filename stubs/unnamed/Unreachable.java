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

    /** Kept for ActivityResultLauncherImpl, which nothing creates: throws without the parts. */
    public static void raise(Object... parts) {
        throw new IllegalStateException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
