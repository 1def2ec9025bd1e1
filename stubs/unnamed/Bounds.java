// Stand-in for Compose geometry's Rect.
package unnamed;

public class Bounds {

    public float left;

    public float top;

    public float right;

    public float bottom;
}
