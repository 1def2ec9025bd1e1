// Stand-in for Material 3's Switch: a switch node with its state and onValueChange; its content
// description comes from the modifier's semantics.
package unnamed;

public final class SwitchComponents {

    private SwitchComponents() {
    }

    public static void switchControl(boolean checked, ValueTransform onCheckedChange, ModifierChain modifier,
            boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        composer.node("switch", null).set("contentDescription", SemanticsModifier.descriptionOf(modifier))
                .set("checked", checked).set("onValueChange", onCheckedChange);
    }
}
