/*
 * A factory identified by its integer key: two factories with the same key are equal and hash
 * alike, and each creates a product from that key and a fixed 5.
 */
package unnamed;

public final class IntKeyedFactory implements Factory {
    public final int key;

    public IntKeyedFactory(int key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntKeyedFactory && ((IntKeyedFactory) other).key == this.key;
    }

    @Override
    public int hashCode() {
        return this.key;
    }

    @Override
    public Object create(FactoryContext context) {
        return new KeyedProduct(this.key, 5);
    }
}
