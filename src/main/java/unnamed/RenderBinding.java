/*
 * Captures the sixteen arguments of a MutableStates.render call so the render can be rerun later
 * as a two-argument composable. invoke takes the Composer and a changed Integer. It forwards every
 * captured value unchanged, apart from the two flag words, which are converted through
 * DividerHelper.toBits.
 */
package unnamed;

public final class RenderBinding implements ComposableFunction {

    public final ComposableFunction source;
    public final ContentFunction scope;
    public final ComposableFunction first;
    public final ComposableFunction second;
    public final ComposableFunction third;
    public final ComposableFunction fourth;
    public final ComposableFunction fifth;
    public final boolean retainState;
    public final Theme theme;
    public final LayoutDirection layoutDirection;
    public final ValueTransform callback;
    public final ActionFunction holder;
    public final ComposableFunction sixth;
    public final ViewTree viewTree;
    public final int widthFlags;
    public final int heightFlags;

    public RenderBinding(ComposableFunction source, ContentFunction scope, ComposableFunction first, ComposableFunction second, ComposableFunction third, ComposableFunction fourth, ComposableFunction fifth, boolean retainState, Theme theme, LayoutDirection layoutDirection, ValueTransform callback, ActionFunction holder, ComposableFunction sixth, ViewTree viewTree, int widthFlags, int heightFlags) {
        this.source = source;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.retainState = retainState;
        this.theme = theme;
        this.layoutDirection = layoutDirection;
        this.callback = callback;
        this.holder = holder;
        this.sixth = sixth;
        this.viewTree = viewTree;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // widthFlags has its lowest bit forced on before toBits, while heightFlags passes as is;
        // for example, widthFlags 6 becomes 7 and heightFlags 6 stays 6.
        MutableStates.render(this.source, this.scope, this.first, this.second, this.third, this.fourth, this.fifth, this.retainState, this.theme, this.layoutDirection, this.callback, this.holder, this.sixth, this.viewTree, (Composer) composer, DividerHelper.toBits(this.widthFlags | 1), DividerHelper.toBits(this.heightFlags));
        return Unit.INSTANCE;
    }

}
