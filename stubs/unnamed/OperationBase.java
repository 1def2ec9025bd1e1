// Stand-in for the Compose runtime's change-list Operation: the hook that runs it, written under the
// names and parameter types its subclasses use; the argument counts are not kept.
package unnamed;

public abstract class OperationBase {

    protected OperationBase(int ints, int objects, int kind) {
    }

    public void apply(ValueReader args, NodeApplier applier, SlotEditor slots, Bitmap remembered, Params errors) {
    }

    public void applyFixup(ValueReader args, Applier applier, TableWriter slots, RememberManager remembered, Params errors) {
    }

    public void collect(ValueReader args, Applier applier, Holder slots, RememberManager remembered, Params errors) {
    }
}
