/*
 * Abstract base that builds its callable reference with zero and null arguments.
 */
package unnamed;

public abstract class BaseFragmentState extends CallableReferenceBase implements CallableFunction {
    protected BaseFragmentState() {
        super(0, null, null, null, 0);
    }
}
