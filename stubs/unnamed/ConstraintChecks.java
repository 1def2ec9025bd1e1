// Stand-in for Compose UI's throwIllegalArgumentException.
package unnamed;

public final class ConstraintChecks {

    private ConstraintChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
