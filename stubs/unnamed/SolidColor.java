// Stand-in for Compose's SolidColor brush.
package unnamed;

public class SolidColor {
    public SolidColor(long value) {
    }
}
