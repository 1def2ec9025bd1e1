// Stand-in for a Compose update event carrying the source it came from.
package unnamed;

public class SourceUpdate {

    public UpdateSource source;
}
