// Stand-in for a listener that takes one event object.
package unnamed;

public interface EventListener {
    void onEvent(Object event);
}
