// Stand-in for kotlinx-datetime's lazily built formats, merged by kind; building them is not
// modelled.
package unnamed;

public final class PatternFactory implements ValueSupplier {

    public final int kind;

    public PatternFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Date-time format " + kind + " is not modelled");
    }
}
