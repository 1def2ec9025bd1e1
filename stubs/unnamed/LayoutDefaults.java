// Stand-in for the default arrangement a content layout is given.
package unnamed;

public final class LayoutDefaults {

    public static final LayoutDefaults DEFAULT = new LayoutDefaults();

    private LayoutDefaults() {
    }
}
