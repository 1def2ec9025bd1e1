package unnamed;

/**
 * Three-argument lambda (arity 3): owner, composer and an int of changed flags.
 */
public final class ComposableRowLambda extends uf2 implements mo1 {
    public final Object value;
    public final yi4 node;
    public final oh handler;
    public final we0 content;

    public ComposableRowLambda(Object value, yi4 node, oh handler, we0 content) {
        super(3);
        this.value = value;
        this.node = node;
        this.handler = handler;
        this.content = content;
    }

    @Override
    public final Object z(Object ownerArg, Object composerArg, Object changedArg) {
        wh owner = (wh) ownerArg;
        kp1 composer = (kp1) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When bits 2 and 4 (mask 6) are both clear, the owner's change state is unknown. It is
        // computed here: 4 means changed, 2 means unchanged. Bit 8 selects which composer check is
        // used.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((changedFlags & 8) == 0 ? composer.f(owner) : composer.h(owner)) ? 4 : 2;
        }
        if (composer.Q(changedFlags & 1, (changedFlags & 19) != 18)) {
            yi4 node = this.node;
            boolean nodeChanged = composer.f(node) | composer.h(this.value);
            Object value = this.value;
            oh handler = this.handler;
            boolean invalid = nodeChanged | composer.h(handler);
            Object remembered = composer.L();
            // The setup lambda is rebuilt when `node`, `value` or `handler` changed, or when
            // nothing is remembered yet. The non-short-circuit `|` runs every check on every pass.
            if (invalid || remembered == ig0.a) {
                remembered = new ContentSetupLambda(node, value, handler, 0);
                composer.i0(remembered);
            }
            an0.c(owner, value, (xn1) remembered, composer);
            handler.d.m(value, ((xh) owner).a);
            // `holder` is created only on the first composition and reused afterwards.
            Object holder = composer.L();
            if (holder == ig0.a) {
                holder = new hh();
                composer.i0(holder);
            }
            this.content.Q((hh) holder, value, composer, 0);
        } else {
            composer.T();
        }
        return f85.a;
    }
}
