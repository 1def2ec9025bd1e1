// Stand-in for Guava's Supplier.
package unnamed;

public interface GuavaSupplier {
    Object get();
}
