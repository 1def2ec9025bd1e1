// Stand-in for a Compose node: its coordinates, attached or not.
package unnamed;

public interface CoordinatesNode {

    Coordinates getCoordinates();

    /** Layout coordinates. */
    interface Coordinates {

        boolean isAttached();
    }
}
