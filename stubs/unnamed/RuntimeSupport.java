// Stand-in for the library hook LibraryLoader runs once; there is nothing to load here.
package unnamed;

public final class RuntimeSupport {

    private RuntimeSupport() {
    }

    public static void initialize() {
    }
}
