// Stand-in for a Material 3 content lambda that composes its content; the radius is not kept.
package unnamed;

public final class IndicatorContent implements ComposableFunction {

    public final ActionFunction content;

    public IndicatorContent(float radius, ActionFunction content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
