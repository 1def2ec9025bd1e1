// Stand-in for a Compose node under its short name: its coordinates (w0), attached or not (w).
package unnamed;

public interface xq2 {

    Coordinates w0();

    /** Layout coordinates. */
    interface Coordinates {

        boolean w();
    }
}
