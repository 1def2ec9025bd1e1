// Stand-in for the Compose runtime's change-list Operation under another name: an OperationBase whose
// hook takes these parameter types.
package unnamed;

public abstract class SlotOperation extends OperationBase {

    protected SlotOperation(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    public abstract void apply(ValueReader args, TreeApplier applier, Holder slots, RememberRegistry remembered, Params errors);
}
