// Stand-in for Compose UI's onGloballyPositioned: the node gets the action as "onPositioned".
package unnamed;

public final class ZoneBase {

    private ZoneBase() {
    }

    public static ColorProvider withAction(ColorProvider modifier, ValueTransform action) {
        return new InputModifier("onPositioned", action);
    }
}
