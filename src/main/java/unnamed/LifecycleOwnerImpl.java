/*
 * Holds a StateRegistry and pushes a lifecycle state to it in syncState. The target is whichever
 * of stateField and currentState comes first in LifecycleState order. A registry still at
 * INITIALIZED is not moved straight to DESTROYED.
 */
package unnamed;

public final class LifecycleOwnerImpl implements LifecycleHolder {

    public final StateRegistry registry = new StateRegistry(this, true);

    public LifecycleState stateField;
    /**
     * Both fields start at INITIALIZED.
     */
    public LifecycleState currentState = stateField = LifecycleState.INITIALIZED;

    public final void syncState() {

        LifecycleState target = stateField.ordinal() < currentState.ordinal() ? stateField : currentState;
        StateRegistry reg = registry;
        if (reg.state == LifecycleState.INITIALIZED && target == LifecycleState.DESTROYED) {
            return;
        }
        target.getClass();
        reg.checkThread("setCurrentState");
        reg.moveTo(target);
    }

    @Override
    public StateRegistry getLifecycle() {
        return registry;
    }
}
