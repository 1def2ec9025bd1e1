// Stand-in for Navigation 3's NavEntry (type only here).
package unnamed;

public class NavEntry {
}
