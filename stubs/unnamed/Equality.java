// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Kotlin throws UninitializedPropertyAccessException here, not IllegalStateException.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
