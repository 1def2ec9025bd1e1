// Stand-in for a Material 3 text-field style value (type only here).
package unnamed;

public class Theme {
}
