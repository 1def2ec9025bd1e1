// Stand-in for a library flag value identified by its number (not kept).
package unnamed;

public final class StateFlag {

    public StateFlag(int id) {
    }
}
