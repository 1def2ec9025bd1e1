// Stand-in for an event that carries a value.
package unnamed;

public class Event {

    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
