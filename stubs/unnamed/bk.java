// Stand-in for Compose's throwIllegalArgumentException under its short name.
package unnamed;

public final class bk {

    private bk() {
    }

    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
