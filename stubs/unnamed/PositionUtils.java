// Stand-in for Compose UI's drag-and-drop event position helper.
package unnamed;

public final class PositionUtils {

    private PositionUtils() {
    }

    public static long positionOf(FallbackSelector event) {
        return PackedFloats.pack(event.x, event.y);
    }
}
