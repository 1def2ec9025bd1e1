// Stand-in for the Media3 Player.Listener methods taking an int (compile-only).
package unnamed;

public class IntPlayerListener {
    public void l(int value) {
    }

    public void x(int value) {
    }
}
