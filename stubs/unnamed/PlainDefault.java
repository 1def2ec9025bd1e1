// Stand-in for a Compose default object that a CompositionLocal supplies.
package unnamed;

public final class PlainDefault {

    public static final PlainDefault DEFAULT = new PlainDefault();

    private PlainDefault() {
    }
}
