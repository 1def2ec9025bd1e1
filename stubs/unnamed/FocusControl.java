// Stand-in for Compose UI's FocusManager. Focus is not modelled: moves are counted only.
package unnamed;

public class FocusControl {

    public int moves;

    public boolean moveFocus(int direction) {
        moves++;
        return true;
    }
}
