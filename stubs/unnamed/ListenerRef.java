// Stand-in for the reference a Media3 sink keeps to its listener.
package unnamed;

public class ListenerRef {
    public Object listener;
}
