// Stand-in for androidx.core's Insets: left, top, right and bottom.
package unnamed;

public final class Insets {

    public static final Insets NONE = new Insets(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Insets.max: the larger value of each side. */
    public static Insets combine(Insets first, Insets second) {
        return new Insets(Math.max(first.left, second.left), Math.max(first.top, second.top),
                Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }
}
