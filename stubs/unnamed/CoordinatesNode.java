// Stand-in for a Compose node: its coordinates (w0), attached or not (w).
package unnamed;

public interface CoordinatesNode {

    Coordinates w0();

    /** Layout coordinates. */
    interface Coordinates {

        boolean w();
    }
}
