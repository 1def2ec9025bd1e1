// Stand-in for Media3's FlagSet.Builder; flags are not added here, so a build is empty.
package unnamed;

public final class FlagsBuilder {

    public final int kind;

    public FlagsBuilder(int kind) {
        this.kind = kind;
    }

    public EventFlags build() {
        return new EventFlags();
    }
}
