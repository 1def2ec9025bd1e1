// Stand-in for Compose's pointerInput and onGloballyPositioned modifiers: the node they are set on
// gets the handler under the event's name ("onClick" for a tap).
package unnamed;

public final class InputModifier implements ColorProvider {

    public final String event;

    public final Object handler;

    public InputModifier(String event, Object handler) {
        this.event = event;
        this.handler = handler;
    }

    @Override
    public void applyTo(UiNode node) {
        node.set(event, handler);
    }
}
