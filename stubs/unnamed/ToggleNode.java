// Stand-in for Compose foundation's triStateToggleable node: its state and its click settings.
package unnamed;

public final class ToggleNode extends NodeBase {

    public ToggleValue state;

    public InteractionTracker tracker;

    public IndicationFactory indication;

    public boolean focusable;

    public boolean enabled;

    public String onClickLabel;

    public RoleInfo role;

    public Callback onClick;

    public ToggleNode(InteractionTracker tracker, IndicationFactory indication, boolean focusable, boolean enabled,
                      String onClickLabel, RoleInfo role, Callback onClick) {
        update(tracker, indication, focusable, enabled, onClickLabel, role, onClick);
    }

    public void update(InteractionTracker tracker, IndicationFactory indication, boolean focusable, boolean enabled,
                       String onClickLabel, RoleInfo role, Callback onClick) {
        this.tracker = tracker;
        this.indication = indication;
        this.focusable = focusable;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
