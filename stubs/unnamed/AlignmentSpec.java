// Stand-in for Compose's Alignment.Horizontal and Arrangement.Vertical values (layout is not modelled).
package unnamed;

public final class AlignmentSpec {

    public AlignmentSpec(String name) {
    }
}
