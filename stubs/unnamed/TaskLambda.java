// Stand-in for a library lambda merged by kind (a supplier or a task); the target is not kept and no
// kind is modelled here.
package unnamed;

public final class TaskLambda implements ValueSupplier, Runnable {

    public final int kind;

    public TaskLambda(int kind, Object target) {
        this.kind = kind;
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
