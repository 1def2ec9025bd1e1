// Stand-in for a Material 3 content lambda that composes its content at the given radius.
package unnamed;

public final class ej1 implements ComposableFunction {

    public final float radius;

    public final ActionFunction content;

    public ej1(float radius, ActionFunction content) {
        this.radius = radius;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
