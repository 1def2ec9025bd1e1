// Stand-in for a library constant holder under its short name: its default (a).
package unnamed;

public final class bh0 {

    public static final bh0 a = new bh0();

    private bh0() {
    }
}
