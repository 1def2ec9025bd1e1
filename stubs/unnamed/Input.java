// Stand-in for Compose UI's Placeable.PlacementScope.
package unnamed;

public class Input {

    public static void place(Input scope, MutableListHolder placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
