// Stand-in for Compose UI's Density under its short name.
package unnamed;

public class w01 {

    public float density = 1f;

    /** Pixels to dp. */
    public float x0(int px) {
        return px / density;
    }
}
