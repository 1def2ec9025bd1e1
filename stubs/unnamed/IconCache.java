// Stand-in for the Material icons' lazily built Edit cache.
package unnamed;

public final class IconCache {

    public static ImageVector edit;

    private IconCache() {
    }
}
