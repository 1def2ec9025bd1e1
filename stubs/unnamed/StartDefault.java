// Stand-in for a Compose default object that a CompositionLocal supplies.
package unnamed;

public final class StartDefault {

    public static final StartDefault DEFAULT = new StartDefault();

    private StartDefault() {
    }
}
