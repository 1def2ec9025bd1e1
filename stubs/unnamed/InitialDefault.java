// Stand-in for a Compose default object that a CompositionLocal supplies.
package unnamed;

public final class InitialDefault {

    public static final InitialDefault DEFAULT = new InitialDefault();

    private InitialDefault() {
    }
}
