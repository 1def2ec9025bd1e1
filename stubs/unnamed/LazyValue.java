// Stand-in for kotlin.Lazy (synchronized): the supplier runs once, on the first getValue.
package unnamed;

public final class LazyValue {

    private ValueSupplier supplier;

    private Object value;

    public LazyValue(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
