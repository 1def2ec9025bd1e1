/*
 * Renders a five-part content block through a composer callback, passing its stored content
 * functions to one shared slot layout. It either lays them out or skips, depending on the change
 * bits it receives.
 */
package unnamed;

public final class ContentBlock implements ComposableFunction {
    public final ActionFunction albumArtContent;
    public final ComposableFunction compactActions;
    public final ComposableFunction trackTitleContent;
    public final ComposableFunction trackTimeContent;
    public final ComposableFunction trackInfoContent;

    public ContentBlock(ActionFunction trackTitleContent, ActionFunction compactActions, ActionFunction albumArtContent, ActionFunction trackInfoContent, ActionFunction trackTimeContent) {
        this.trackTitleContent = trackTitleContent;
        this.compactActions = compactActions;
        this.albumArtContent = albumArtContent;
        this.trackInfoContent = trackInfoContent;
        this.trackTimeContent = trackTimeContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Coroutines.slotLayout(this.trackTitleContent, this.compactActions, this.albumArtContent, this.trackInfoContent, this.trackTimeContent, composer, 384);
        } else {
            composer.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }
}
