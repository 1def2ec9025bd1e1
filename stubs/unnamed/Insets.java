// Stand-in for androidx.core's Insets, kept for WindowInsetsHandler, which nothing creates: no insets on
// any side.
package unnamed;

public final class Insets {

    public static final Insets NONE = new Insets();

    public static Insets combine(Insets first, Insets second) {
        return NONE;
    }
}
