// Stand-in for Media3's DefaultAllocator (kind 1: trimming on reset). Nothing is buffered here.
package unnamed;

public final class ValueReader {

    public final int kind;

    public ValueReader(int kind) {
        this.kind = kind;
    }
}
