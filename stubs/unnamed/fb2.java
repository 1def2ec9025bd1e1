// Stand-in for Kotlin's Intrinsics.areEqual under its short name.
package unnamed;

public final class fb2 {

    private fb2() {
    }

    public static boolean f(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
