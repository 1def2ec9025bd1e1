// Stand-in for the source of a Compose update event: its key.
package unnamed;

public class UpdateSource {

    public Object key;
}
