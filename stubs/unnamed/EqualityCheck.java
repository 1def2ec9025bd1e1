// Stand-in for Kotlin's Intrinsics.areEqual.
package unnamed;

public final class EqualityCheck {

    private EqualityCheck() {
    }

    public static boolean f(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
