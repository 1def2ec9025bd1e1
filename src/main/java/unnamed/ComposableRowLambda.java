package unnamed;

/**
 * Three-argument lambda (arity 3): owner, composer and an int of changed flags.
 */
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
    public final Object z(Object ownerArg, Object composerArg, Object changedArg) {
        AnimatedContentScope owner = (AnimatedContentScope) ownerArg;
        ComposerMembers composer = (ComposerMembers) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When bits 2 and 4 (mask 6) are both clear, the owner's change state is unknown. It is
        // computed here: 4 means changed, 2 means unchanged. Bit 8 selects which composer check is
        // used.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((changedFlags & 8) == 0 ? composer.f(owner) : composer.h(owner)) ? 4 : 2;
        }
        if (composer.Q(changedFlags & 1, (changedFlags & 19) != 18)) {
            Transition node = this.node;
            boolean nodeChanged = composer.f(node) | composer.h(this.value);
            Object value = this.value;
            AnimatedContentTransitionScope handler = this.handler;
            boolean invalid = nodeChanged | composer.h(handler);
            Object remembered = composer.L();
            // The setup lambda is rebuilt when `node`, `value` or `handler` changed, or when
            // nothing is remembered yet. The non-short-circuit `|` runs every check on every pass.
            if (invalid || remembered == ComposerEmpty.a) {
                remembered = new ContentSetupLambda(node, value, handler, 0);
                composer.i0(remembered);
            }
            AnimatedVisibility.c(owner, value, (Function1) remembered, composer);
            handler.d.m(value, ((AnimatedVisibilityScopeImpl) owner).a);
            // `holder` is created only on the first composition and reused afterwards.
            Object holder = composer.L();
            if (holder == ComposerEmpty.a) {
                holder = new AnimatedContentScopeInstance();
                composer.i0(holder);
            }
            this.content.Q((AnimatedContentScopeInstance) holder, value, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
