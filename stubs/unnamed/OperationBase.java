// Stand-in for Compose's change-list Operation: its int and object argument counts and the
// defaulted arguments' mask; SetCollector's execute step is collect.
package unnamed;

public abstract class OperationBase {

    public final int ints;

    public final int objects;

    public final int defaults;

    public OperationBase(int ints, int objects, int defaults) {
        this.ints = ints;
        this.objects = objects;
        this.defaults = defaults;
    }

    public void collect(ValueReader reader, Builder2 applier, Holder slots, Context2 context, Params params) {
    }
}
