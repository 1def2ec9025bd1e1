// Stand-in for the ColumnScope a bottom sheet's content runs in.
package unnamed;

public final class MenuScope {

    public static final MenuScope INSTANCE = new MenuScope();

    private MenuScope() {
    }
}
