// Stand-in for an event that carries a value.
package unnamed;

public class Event {

    public Object value;
}
