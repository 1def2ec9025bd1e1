// Stand-in for the library product IntKeyedFactory makes: its key and kind.
package unnamed;

public final class KeyedProduct {

    public final int key;

    public final int kind;

    public KeyedProduct(int key, int kind) {
        this.key = key;
        this.kind = kind;
    }
}
