// Stand-in for the type of Media3's placeholder (no library) constant.
package unnamed;

public final class Alignment {
}
