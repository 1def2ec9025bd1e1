// Stand-in for Compose UI's Alignment.
package unnamed;

public final class AlignmentValue {

    public final String name;

    public AlignmentValue(String name) {
        this.name = name;
    }
}
