// Stand-in for two things under one name: Media3's DefaultAllocator (kind 1: trimming on reset;
// nothing is buffered here), and the Compose runtime's operation argument container, an
// operation's arguments by position (get and read are the same accessor).
package unnamed;

public final class ValueReader {

    public Object[] values = new Object[0];

    public ValueReader(int kind) {
    }

    public Object get(int index) {
        return values[index];
    }

    public Object read(int index) {
        return get(index);
    }
}
