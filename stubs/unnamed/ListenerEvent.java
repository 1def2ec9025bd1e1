// Stand-in for a Media3 listener-set event (ListenerSet.Event): invoke(listener).
package unnamed;

public interface ListenerEvent {
    void invoke(Object target);
}
