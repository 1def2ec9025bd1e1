// Stand-in for Compose foundation's Arrangement.Start.
package unnamed;

public final class Arrangements {

    public static final HorizontalArrangement start = new HorizontalArrangement();

    private Arrangements() {
    }
}
