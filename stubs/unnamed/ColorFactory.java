// Stand-in for Material 3's colour-scheme lookup (ColorSchemeKeyTokens.value): the theme's colour
// for a role; the roles are their colours here.
package unnamed;

public final class ColorFactory {

    private ColorFactory() {
    }

    public static long getColor(long role, Composer composer) {
        return role;
    }
}
