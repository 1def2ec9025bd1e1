// Stand-in for a Compose default object that a CompositionLocal supplies.
package unnamed;

public final class BaseDefault {

    public static final BaseDefault DEFAULT = new BaseDefault();

    private BaseDefault() {
    }
}
