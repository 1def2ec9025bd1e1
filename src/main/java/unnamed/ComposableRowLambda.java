/*
 * Composable body that runs for each animated content state. It remembers a setup lambda keyed on
 * the transition, `value` and `handler`, and passes it to `AnimatedVisibility.animatedVisibility`.
 * It then records the owner's transition under `value` in `handler.targets` and invokes `content`
 * with a remembered `AnimatedContentScopeInstance`. When `shouldExecute` declines, the group is
 * skipped instead.
 */
package unnamed;

public final class ComposableRowLambda extends LambdaBase implements Function3 {
    public final Object value;
    public final Transition node;
    public final AnimatedContentTransitionScope handler;
    public final ComposableLambdaImpl content;

    public ComposableRowLambda(Object value, Transition node, AnimatedContentTransitionScope handler, ComposableLambdaImpl content) {
        super(3);
        this.value = value;
        this.node = node;
        this.handler = handler;
        this.content = content;
    }

    @Override
    public final Object apply(Object ownerArg, Object composerArg, Object changedArg) {
        AnimatedContentScope owner = (AnimatedContentScope) ownerArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When the bits under mask 6 are clear, the owner's change state is not yet in the flags.
        // The composer is asked through `changed`, or through `changedInstance` when bit 8 is set,
        // and 4 or 2 is ORed in.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((changedFlags & 8) == 0 ? composer.changed(owner) : composer.changedInstance(owner)) ? 4 : 2;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            Transition node = this.node;
            boolean nodeChanged = composer.changed(node) | composer.changedInstance(this.value);
            Object value = this.value;
            AnimatedContentTransitionScope handler = this.handler;
            boolean invalid = nodeChanged | composer.changedInstance(handler);
            Object remembered = composer.rememberedValue();
            // The setup lambda is rebuilt when the transition, the value or the handler changed,
            // or when nothing was remembered yet. Otherwise the stored lambda is reused.
            if (invalid || remembered == ComposerSentinels.empty) {
                remembered = new ContentSetupLambda(node, value, handler, 0);
                composer.updateRememberedValue(remembered);
            }
            AnimatedVisibility.animatedVisibility(owner, value, (Function1) remembered, composer);
            handler.targets.set(value, ((AnimatedVisibilityScopeImpl) owner).transition);
            Object holder = composer.rememberedValue();
            // The scope instance is created on the first run and read back from the composer on
            // later runs.
            if (holder == ComposerSentinels.empty) {
                holder = new AnimatedContentScopeInstance();
                composer.updateRememberedValue(holder);
            }
            this.content.invoke((AnimatedContentScopeInstance) holder, value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
