// Stand-in for a Compose default object that a CompositionLocal supplies.
package unnamed;

public final class FallbackDefault {

    public static final FallbackDefault DEFAULT = new FallbackDefault();

    private FallbackDefault() {
    }
}
