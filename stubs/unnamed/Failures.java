// Stand-in for the Kotlin NoWhenBranchMatchedException helper.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void unreachable() {
        throw new IllegalStateException("no branch matched");
    }

    public static void unexpectedBranch() {
        unreachable();
    }
}
