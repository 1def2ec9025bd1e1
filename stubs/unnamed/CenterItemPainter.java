// Stand-in for a library lambda type passed to a picker's centre item (type only here).
package unnamed;

public class CenterItemPainter {
}
