// Stand-in for ContinuationImpl under its short name; its step is X.
package unnamed;

public abstract class fk0 extends ContinuationImpl implements dk0 {

    public fk0(dk0 completion) {
        super(completion);
    }

    public abstract Object X(Object result) throws rt4;

    @Override
    public Object onResume(Object result) {
        return X(result);
    }
}
