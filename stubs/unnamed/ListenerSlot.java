// Stand-in for Play services' ListenerHolder: a listener and its key.
package unnamed;

public class ListenerSlot {

    public Object listener;

    public Object key;
}
