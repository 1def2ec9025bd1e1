// Stand-in for Compose's SolidColor brush under another name.
package unnamed;

public final class SolidBrush extends SolidColor {

    public SolidBrush(long value) {
        super(value);
    }
}
