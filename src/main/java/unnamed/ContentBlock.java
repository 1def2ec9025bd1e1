package unnamed;

public final class ContentBlock implements ComposableFunction {
    public final ActionFunction $albumArtContent;
    public final ComposableFunction $compactActions;
    public final ComposableFunction $trackTitleContent;
    public final ComposableFunction $trackTimeContent;
    public final ComposableFunction $trackInfoContent;

    /**
     * Argument order differs from field order. The first argument becomes trackTitleContent, the
     * third albumArtContent and the fifth trackTimeContent.
     */
    public ContentBlock(ActionFunction actionFunction, ActionFunction actionFunction2, ActionFunction actionFunction3, ActionFunction actionFunction4, ActionFunction actionFunction5) {
        this.$trackTitleContent = actionFunction;
        this.$compactActions = actionFunction2;
        this.$albumArtContent = actionFunction3;
        this.$trackInfoContent = actionFunction4;
        this.$trackTimeContent = actionFunction5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low bit of the flags, and whether the low two bits differ from 2, decide between
        // laying out the slots and skipping the rest of this group.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            ComposableFunction trackTimeContent = this.$trackTimeContent;
            // The slots go out in constructor argument order, from title through time. The 384 is
            // passed through unchanged.
            Coroutines.slotLayout(this.$trackTitleContent, this.$compactActions, this.$albumArtContent, this.$trackInfoContent, trackTimeContent, composer, 384);
        } else {
            composer.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }
}
