// Stand-in for Compose UI's Placeable.PlacementScope.
package unnamed;

public class Input {

    /** Layout is not modelled: a placeable is not moved. */
    public static void place(Input scope, MutableListHolder placeable, int x, int y) {
    }
}
