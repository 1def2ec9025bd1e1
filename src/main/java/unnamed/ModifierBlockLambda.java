/*
 * Builds a clickable modifier for a mode fixed at construction, reusing an InteractionState
 * remembered in the current composer group. Modes 0 and 1 apply UiUtils.clickable to the receiver
 * with a ClickHandler built from flag, the three MutableState fields and the mode number. Any
 * other mode, including the 2 set by the first constructor, ignores the receiver. It starts from
 * SizeModifier.apply on ModifierCompanion with scope and chains a ClickableElement that carries
 * flag, the RoleSpec and the click supplier.
 */
package unnamed;

public final class ModifierBlockLambda
        implements ContentFunction {

    /**
     * The Object fields get their types from mode: MutableState for 0 and 1, otherwise
     * ModifierState, RoleSpec and ValueSupplier.
     */
    public final int mode;
    public final Object scope;
    public final Object state;
    public final Object block;

    public final boolean flag;

    public ModifierBlockLambda(ModifierState scope, boolean flag, RoleSpec state, ValueSupplier block) {

        this.mode = 2;
        this.scope = scope;
        this.flag = flag;
        this.state = state;
        this.block = block;
    }

    /**
     * Callers pass 0 or 1 here, because the default branch casts scope, state and block to other
     * types.
     */
    public ModifierBlockLambda(boolean flag, MutableState scope, MutableState state, MutableState block, int mode) {

        this.mode = mode;
        this.flag = flag;
        this.scope = scope;
        this.state = state;
        this.block = block;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {

        final int mode = this.mode;
        final Object block = this.block;
        final Object state = this.state;
        final Object scope = this.scope;
        EmptySentinel empty = ComposerSentinels.empty;
        switch (mode) {
            case 0: {
                final ColorProvider colorProvider = (ColorProvider) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                colorProvider.getClass();
                // A fixed key lets rememberedValue find the same slot on every recomposition.
                // startReplaceGroup must be matched by the endGroup call below.
                composer.startReplaceGroup(1529977147);
                Object remembered = composer.rememberedValue();
                // The empty sentinel marks the first composition, which creates and stores a fresh
                // InteractionState. Later passes reuse it.
                if (remembered == empty) {
                    remembered = new InteractionState();
                    composer.updateRememberedValue(remembered);
                }
                InteractionState interaction = (InteractionState) remembered;
                ColorProvider result = UiUtils.clickable(colorProvider, interaction, null, false, null, new ClickHandler(this.flag, (MutableState) scope, (MutableState) state, (MutableState) block, 0), 28);
                composer.endGroup(false);
                return result;
            }
            case 1: {
                final ColorProvider colorProvider = (ColorProvider) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                colorProvider.getClass();
                composer.startReplaceGroup(1529977147);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new InteractionState();
                    composer.updateRememberedValue(remembered);
                }
                InteractionState interaction = (InteractionState) remembered;
                // This branch differs from mode 0 only in passing 1 into ClickHandler.
                ColorProvider result = UiUtils.clickable(colorProvider, interaction, null, false, null, new ClickHandler(this.flag, (MutableState) scope, (MutableState) state, (MutableState) block, 1), 28);
                composer.endGroup(false);
                return result;
            }
            default: {
                final ColorProvider colorProvider = (ColorProvider) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Its key differs from the clickable branches, so this branch remembers its
                // interaction in a separate group.
                composer.startReplaceGroup(-1525724089);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new InteractionState();
                    composer.updateRememberedValue(remembered);
                }
                InteractionState interaction = (InteractionState) remembered;
                ColorProvider step = SizeModifier.apply(ModifierCompanion.INSTANCE, interaction, (ModifierState) scope);
                RoleSpec role = (RoleSpec) state;
                ValueSupplier onClick = (ValueSupplier) block;
                // The click element is chained after the SizeModifier result and shares the same
                // interaction instance.
                ColorProvider result = step.then(new ClickableElement(interaction, null, false, this.flag, null, role, onClick));
                composer.endGroup(false);
                return result;
            }
        }
    }
}
