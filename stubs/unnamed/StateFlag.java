// Stand-in for a library flag value identified by its number.
package unnamed;

public final class StateFlag {

    public final int id;

    public StateFlag(int id) {
        this.id = id;
    }
}
