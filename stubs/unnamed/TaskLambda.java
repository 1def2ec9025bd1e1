// Stand-in for a library lambda merged by kind (a supplier or a task) acting on its target; no kind
// is modelled here.
package unnamed;

public final class TaskLambda implements ValueSupplier, Runnable {

    public final int kind;

    public final Object target;

    public TaskLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Lambda kind " + kind + " is not modelled");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Lambda kind " + kind + " is not modelled");
    }
}
