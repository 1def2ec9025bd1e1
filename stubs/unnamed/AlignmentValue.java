// Stand-in for Compose UI's Alignment.
package unnamed;

public final class AlignmentValue {

    public AlignmentValue(String name) {
    }
}
