// Stand-in for the source of a Compose update event: its key.
package unnamed;

public class UpdateSource {

    public final Object key;

    public UpdateSource(Object key) {
        this.key = key;
    }
}
