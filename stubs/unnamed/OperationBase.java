// Stand-in for the Compose runtime's change-list Operation: its argument counts and the hook that
// runs it, written under the names and parameter types its subclasses use.
package unnamed;

public abstract class OperationBase {

    public final int ints;

    public final int objects;

    protected OperationBase(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
    }

    public void apply(ValueReader args, NodeApplier applier, SlotEditor slots, Bitmap remembered, Params errors) {
    }

    public void applyFixup(ValueReader args, Builder2 applier, TableWriter slots, Context2 remembered, Params errors) {
    }

    public void collect(ValueReader args, Builder2 applier, Holder slots, Context2 remembered, Params errors) {
    }
}
