// Stand-in for Guava's Supplier.
package unnamed;

public interface ym2 {
    Object get();
}
