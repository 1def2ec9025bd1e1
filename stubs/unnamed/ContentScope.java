// Stand-in for Compose foundation's ColumnScope.
package unnamed;

public final class ContentScope {

    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
