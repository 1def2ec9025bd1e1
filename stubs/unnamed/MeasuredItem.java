// Stand-in for Compose UI's Placeable: its measured size (and where it was placed).
package unnamed;

public class MeasuredItem extends MutableListHolder {

    public int width;

    public int height;
}
