// Stand-in for Media3's Timeline: the windows of the playlist; EMPTY has none.
package unnamed;

public class Timeline {

    public static final Timeline EMPTY = new Timeline(0);

    public final int windowCount;

    protected Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public final boolean isEmpty() {
        return windowCount == 0;
    }

    /** The uid of a window's period. */
    public Object uidOf(int windowIndex) {
        throw new IndexOutOfBoundsException(String.valueOf(windowIndex));
    }

    public int indexOf(Object uid) {
        return -1;
    }
}
