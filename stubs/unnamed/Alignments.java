// Stand-in for Compose UI's Alignment.CenterVertically.
package unnamed;

public final class Alignments {

    public static final VerticalAlignment centerVertically = new VerticalAlignment();

    private Alignments() {
    }
}
