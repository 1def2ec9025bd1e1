// Stand-in for Compose UI's throwIllegalStateException.
package unnamed;

public final class IllegalStateThrower {

    private IllegalStateThrower() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
