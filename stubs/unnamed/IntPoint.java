// Stand-in for the Compose IntOffset-like pair of ints; the ints are not kept.
package unnamed;

public final class IntPoint {
    public IntPoint(int x, int y) {
    }
}
