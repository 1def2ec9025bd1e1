// Stand-in for Compose foundation's triStateToggleable node, kept for ModifierKey, which nothing
// creates: its state; the click settings are not kept.
package unnamed;

public final class ToggleNode extends NodeBase {

    public ToggleValue state;

    public ToggleNode(InteractionTracker tracker, IndicationFactory indication, boolean focusable, boolean enabled,
                      String onClickLabel, RoleInfo role, Callback onClick) {
    }

    public void update(InteractionTracker tracker, IndicationFactory indication, boolean focusable, boolean enabled,
                       String onClickLabel, RoleInfo role, Callback onClick) {
    }
}
