// Stand-in for the Compose runtime's operation argument container: an operation's arguments by
// position (get and read are the same accessor).
package unnamed;

public class ValueReader {

    public Object[] values = new Object[0];

    public Object get(int index) {
        return values[index];
    }

    public Object read(int index) {
        return get(index);
    }
}
