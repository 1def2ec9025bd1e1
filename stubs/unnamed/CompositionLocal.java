// Stand-in for the Compose runtime's CompositionLocal: a value the composition provides by key.
package unnamed;

public class CompositionLocal {

    private final ValueSupplier defaultFactory;

    public CompositionLocal(ValueSupplier defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        return defaultFactory.get();
    }
}
