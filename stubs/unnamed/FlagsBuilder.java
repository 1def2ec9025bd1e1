// Stand-in for Media3's FlagSet.Builder; flags are not added here, so a build is empty.
package unnamed;

public final class FlagsBuilder {

    public FlagsBuilder(int kind) {
    }

    public EventFlags build() {
        return new EventFlags();
    }
}
