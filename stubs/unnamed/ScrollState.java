// Stand-in for Compose foundation's ScrollState (scrolling is not modelled).
package unnamed;

public final class ScrollState {

    public int value;
}
