// Stand-in for the library product IntKeyedFactory makes; its key and kind are not kept.
package unnamed;

public final class KeyedProduct {

    public KeyedProduct(int key, int kind) {
    }
}
