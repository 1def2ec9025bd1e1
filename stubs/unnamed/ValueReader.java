// Stand-in for Media3's DefaultAllocator (kind 1: trimming on reset). Nothing is buffered here. The
// same name stands for Compose's change-list operation arguments (get), which are not modelled.
package unnamed;

public final class ValueReader {

    public final int kind;

    public ValueReader(int kind) {
        this.kind = kind;
    }

    public Object get(int index) {
        throw new UnsupportedOperationException("Operation arguments are not modelled");
    }
}
