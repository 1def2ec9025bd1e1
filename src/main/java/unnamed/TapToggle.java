package unnamed;

/**
 * A tap on the player (kind 0): shows or hides the controls, that is the quality button. A tap while
 * the quality menu is open only closes the menu. isTv and the flag list are the keys the tap
 * handler is restarted on.
 */
public final class TapToggle implements ValueSupplier {

    public final boolean isTv;
    public final MutableState flags;
    public final MutableState menuExpanded;
    public final MutableState controlsVisible;
    public final int kind;

    public TapToggle(boolean isTv, MutableState flags, MutableState menuExpanded, MutableState controlsVisible, int kind) {
        this.isTv = isTv;
        this.flags = flags;
        this.menuExpanded = menuExpanded;
        this.controlsVisible = controlsVisible;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if ((Boolean) menuExpanded.getValue()) {
            menuExpanded.setValue(Boolean.FALSE);
        } else {
            controlsVisible.setValue(!(Boolean) controlsVisible.getValue());
        }
        return Unit.INSTANCE;
    }
}
