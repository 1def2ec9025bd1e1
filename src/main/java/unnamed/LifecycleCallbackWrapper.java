/*
 * Lifecycle observer whose kind picks how an event reaches target. Kind 0 forwards the event to a
 * ValueTransform, and kind 1 switches an edge-to-edge controller on start and stop. Kind 2 pushes
 * the event's target state into an owner, and any other kind keeps a started flag.
 */
package unnamed;

public final class LifecycleCallbackWrapper implements StateChangeObserver {
    public final Object target;

    public final int kind;

    public LifecycleCallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                ((ValueTransform)this.target).transform(event);
                return;
            case 1:
                EdgeToEdgeLegacy edgeToEdge = (EdgeToEdgeLegacy)this.target;
                InsetsController controller = edgeToEdge.controller;
                DebugLogger logger = LogFactory.logger;
                event.toString();
                logger.getClass();
                DebugLogger.log(new Object[0]);
                switch (event) {
                    // ON_START and ON_STOP mirror each other: the three ids registered on start
                    // are unregistered on stop, and applyMode takes 2 then 1; other events change
                    // nothing.
                    case ON_START:
                        controller.applyMode(2);
                        edgeToEdge.register(1);
                        edgeToEdge.register(2);
                        edgeToEdge.register(519);
                        break;
                    case ON_STOP:
                        controller.applyMode(1);
                        edgeToEdge.unregister(1);
                        edgeToEdge.unregister(2);
                        edgeToEdge.unregister(519);
                        break;
                    default:
                        break;
                }

                return;
            case 2:
                LifecycleOwnerImpl owner = (LifecycleOwnerImpl)this.target;
                owner.getClass();
                // Records the state the event leads to, then calls syncState on the same owner.
                owner.stateField = event.targetState();
                owner.syncState();
                return;
            default:
                StartStateHolder holder = (StartStateHolder)this.target;
                // Only ON_START and ON_STOP change started; other events keep its last value.
                if (event == LifecycleEvent.ON_START) {
                    holder.started = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    holder.started = false;
                }
        }
    }
}
