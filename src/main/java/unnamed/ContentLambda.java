/*
 * Renders one button for a stream editor view model each time it is applied with a composer and a
 * flags integer, and the stored index picks the button. Each branch first asks the composer
 * whether to execute. If it does, the click handler comes from the composer's remembered slot, and
 * a new EditorCloseAction is built and stored there only when changedInstance reports true or the
 * slot still holds the empty sentinel. Cases 0 and 2 draw icon buttons with the close and back
 * icons, and case 1 and the default draw text buttons with the discard and keep-editing labels.
 */
package unnamed;

/**
 * One class serves four call sites, picked by index; branches differ only in the EditorCloseAction argument and
 * the rendering call.
 */
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in apply: 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, takes the default case.
     */
    public final int index;
    public final StreamEditorViewModel viewModel;

    /**
     * Takes the view model first and the index second, the reverse of the field order.
     */
    public ContentLambda(StreamEditorViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        // Compared by reference against the remembered slot, so only this exact object marks a
        // slot that holds no action yet.
        EmptySlot emptySentinel = ComposerSentinels.empty;
        StreamEditorViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // The first argument is flags & 1, and the second is true unless the two low bits
                // are exactly 2: flags 2 gives (0, false), flags 3 gives (1, true) and flags 0
                // gives (0, true).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The EditorCloseAction is rebuilt only when h reports a changed view model or L returns the
                    // ComposerSentinels.empty sentinel. Otherwise the stored instance is reused.
                    if (changed || remembered == emptySentinel) {
                        // Index to EditorCloseAction argument: 0 gives 0, 1 gives 2, 2 gives 6, default gives 4.
                        remembered = new EditorCloseAction(viewModel, 0);
                        // Stored back so that the next application with the same view model finds
                        // this action and builds no new one.
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered action becomes the click handler, and the other arguments are
                    // the same in both icon-button branches.
                    IconButton.iconButton(1572864, (Function0) remembered, NewStreamIcons.closeIcon, composer, null, null, null, false);
                } else {
                    // When the composer declines to execute, nothing is emitted and the remembered
                    // slot is neither read nor updated.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, whether or not the body ran.
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptySentinel) {
                        remembered = new EditorCloseAction(viewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    TextButton.textButton((Function0) remembered, null, false, null, null, null, NewStreamIcons.discardLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptySentinel) {
                        remembered = new EditorCloseAction(viewModel, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButton.iconButton(1572864, (Function0) remembered, EditorIcons.backIcon, composer, null, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptySentinel) {
                        remembered = new EditorCloseAction(viewModel, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    TextButton.textButton((Function0) remembered, null, false, null, null, null, EditorIcons.keepEditingLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
