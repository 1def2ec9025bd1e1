// Stand-in for kotlin.Lazy, kept for fragments that nothing creates or reads (DelegatingStringTable,
// OwnerAdapter, SharedDefaults, and the stand-ins ConfigRegistry and LocalDateFormatHolder): the
// supplier is not run and there is no value.
package unnamed;

public final class LazyValue {

    public LazyValue(ValueSupplier supplier) {
    }

    public Object getValue() {
        return null;
    }
}
