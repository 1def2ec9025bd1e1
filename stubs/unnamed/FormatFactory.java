// Stand-in for a library style value (Material 3's indicator here; type only).
package unnamed;

public class FormatFactory {
}
