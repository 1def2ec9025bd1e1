/*
 * Calls content.item with a fixed slot and key inside a composition, in one of two modes chosen by
 * the constructor used.
 */
package unnamed;

public final class SlotComposable implements ComposableFunction {
    public final int mode;
    public final LayoutState content;
    public final int slot;
    public final Object key;

    public SlotComposable(int slot, LayoutState content, Object key) {
        this.mode = 0;
        this.content = content;
        this.slot = slot;
        this.key = key;
    }

    /**
     * The last parameter is not stored; it only gives this constructor a distinct signature for
     * mode 1.
     */
    public SlotComposable(LayoutState content, int slot, Object key, int ignored) {
        this.mode = 1;
        this.content = content;
        this.slot = slot;
        this.key = key;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Mode 0 runs item unless the composer allows skipping for these changed bits, in
                // which case it skips to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Mode 0 passes 0 as the flags argument; mode 1 passes ChangedFlags.updateChangedFlags(1) instead.
                    this.content.item(this.slot, this.key, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                this.content.item(this.slot, this.key, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
