// Stand-in for Compose UI's throwIllegalStateException under its short name.
package unnamed;

public final class d82 {

    private d82() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
