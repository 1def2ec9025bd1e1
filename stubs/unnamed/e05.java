// Stand-in for the Timber-like log facade's holder of its tree.
package unnamed;

public final class e05 {
    public static final nw0 a = new nw0();

    private e05() {
    }
}
