package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * One collector shared by several flows; kind picks the branch and fixes the types of state and of
 * each collected value.
 */
public final class StylusHandwritingTask implements SuspendCollector {
    public final int kind;
    public final Object state;

    public StylusHandwritingTask(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj, Continuation continuation) {
        int i = this.kind;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        Object obj2 = this.state;
        switch (i) {
            case 0:
                Unit unit2 = (Unit) obj;
                HandwritingController controller = (HandwritingController) obj2;
                // startStylusHandwriting(View) exists only from API 34, so older devices skip the
                // call.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.getInputMethodManager().startStylusHandwriting((View) controller.view);
                }
                break;
            case 1:
                UiInteraction interaction = (UiInteraction) obj;
                RequestQueue requestQueue = (RequestQueue) obj2;
                // Enter, focus-gain and press-start events are queued; the matching exit, loss,
                // release or cancel removes its origin event.
                if (interaction instanceof HoverEnter) {
                    requestQueue.add(interaction);
                } else if (interaction instanceof HoverExit) {
                    requestQueue.remove(((HoverExit) interaction).origin);
                } else if (interaction instanceof FocusGained) {
                    requestQueue.add(interaction);
                } else if (interaction instanceof FocusLost) {
                    requestQueue.remove(((FocusLost) interaction).origin);
                } else if (interaction instanceof PressStart) {
                    requestQueue.add(interaction);
                } else if (interaction instanceof PressRelease) {
                    requestQueue.remove(((PressRelease) interaction).origin);
                } else if (interaction instanceof PressCancel) {
                    requestQueue.remove(((PressCancel) interaction).origin);
                }
                return unit;
            case 2:
                Unit unit3 = (Unit) obj;
                RefreshTask refreshTask = (RefreshTask) obj2;
                // Runs only while the job has not completed; a suspended result is passed up so
                // the caller suspends too.
                if (!(refreshTask.job.getState() instanceof CompletedState)) {
                    Object result = refreshTask.run(true, continuation);
                    if (result == suspended) {
                        unit = result;
                    }
                }
                return unit;
            case 3:
                ((SliderHolder) obj2).slider.setValue(((Number) obj).floatValue());
                break;
            case 4:
                SourceUpdate update = (SourceUpdate) obj;
                UpdateDispatcher dispatcher = (UpdateDispatcher) obj2;
                update.getClass();
                dispatcher.pending = update;
                // A dirty dispatcher is flushed once and its flag cleared before the dispatch
                // below.
                if (dispatcher.dirty) {
                    dispatcher.dirty = false;
                    dispatcher.flush();
                }
                Object dispatched = dispatcher.dispatch(update.source.key, UpdateScope.GENERAL, continuation);
                return dispatched == suspended ? dispatched : unit;
            case 5:
                List list = (List) obj;
                StateCell cell = ((ItemsViewModel) obj2).state;
                Object current;
                // Compare-and-set retry loop: if another writer changed the cell between the read
                // and the write, read again and retry.
                do {
                    current = cell.getValue();
                    ItemsState itemsState = (ItemsState) current;
                    list.getClass();
                    itemsState.getClass();
                } while (!cell.compareAndSet(current, new ItemsState(list)));
                break;
            default:
                List list2 = (List) obj;
                StateCell cell2 = ((SubscriptionViewModel) obj2).state;
                Object current2;
                SubscriptionState subscriptionState;
                // Same retry loop; with mask 1, copy$default keeps the first field of the current
                // state and replaces only the list.
                do {
                    current2 = cell2.getValue();
                    subscriptionState = (SubscriptionState) current2;
                    list2.getClass();
                } while (!cell2.compareAndSet(current2, SubscriptionState.copy$default(subscriptionState, false, list2, 1)));
                break;
        }
        return unit;
    }
}
