// Stand-in for androidx.core's WindowInsetsCompat.Type.indexOf, kept for WindowInsetsHandler, which
// nothing creates: every type is slot 0.
package unnamed;

public final class InsetsTypes {
    private InsetsTypes() {
    }

    public static int indexOf(int type) {
        return 0;
    }
}
