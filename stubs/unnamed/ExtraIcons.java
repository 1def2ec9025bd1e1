// Stand-in for the Material icons' lazily built PlayForWork cache.
package unnamed;

public final class ExtraIcons {

    public static ImageVector playForWork;

    private ExtraIcons() {
    }
}
