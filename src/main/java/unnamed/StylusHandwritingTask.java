/*
 * Suspend collector whose kind selects one of seven reactions to an emitted value. The reactions
 * are starting stylus handwriting, tracking hover, focus and press interactions, refreshing a job,
 * moving a slider, dispatching a source update, or swapping a list into a view model's state cell.
 * The branches that call suspending code return the suspended marker when the callee suspends, and
 * Unit otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class StylusHandwritingTask implements SuspendCollector {
    public final int kind;
    public final Object state;

    public StylusHandwritingTask(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object value, Continuation continuation) {
        int kind = this.kind;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        Object state = this.state;
        switch (kind) {
            case 0:
                Unit handwritingSignal = (Unit) value;
                HandwritingController controller = (HandwritingController) state;
                // Handwriting is started only on API level 34 or higher. On lower levels the
                // signal is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.getInputMethodManager().startStylusHandwriting((View) controller.view);
                }
                break;
            case 1:
                UiInteraction interaction = (UiInteraction) value;
                RequestQueue requestQueue = (RequestQueue) state;
                // Enter, gain and start interactions are added. Exit, loss, release and cancel
                // each remove the interaction named as their origin, so the queue holds only
                // interactions not yet ended. Any other interaction type is ignored.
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
                Unit refreshSignal = (Unit) value;
                RefreshTask refreshTask = (RefreshTask) state;
                // The refresh runs only while the job's state is not a CompletedState. A suspended
                // result is passed up so that the caller waits.
                if (!(refreshTask.job.getState() instanceof CompletedState)) {
                    Object result = refreshTask.run(true, continuation);
                    if (result == suspended) {
                        unit = result;
                    }
                }
                return unit;
            case 3:
                ((SliderHolder) state).slider.setValue(((Number) value).floatValue());
                break;
            case 4:
                SourceUpdate update = (SourceUpdate) value;
                UpdateDispatcher dispatcher = (UpdateDispatcher) state;
                update.getClass();
                // The update is stored as pending first. If the dispatcher is marked dirty, the
                // mark is cleared and pending work is flushed before the update's key is
                // dispatched with the general scope.
                dispatcher.pending = update;
                if (dispatcher.dirty) {
                    dispatcher.dirty = false;
                    dispatcher.flush();
                }
                Object dispatched = dispatcher.dispatch(update.source.key, UpdateScope.GENERAL, continuation);
                return dispatched == suspended ? dispatched : unit;
            case 5:
                List list = (List) value;
                StateCell cell = ((ItemsViewModel) state).state;
                Object current;
                // Compare-and-set retry loop: if another writer changed the cell between the read
                // and the write, the loop reads again, so the new list always replaces the latest
                // state. getClass rejects a null list with NullPointerException.
                do {
                    current = cell.getValue();
                    ItemsState itemsState = (ItemsState) current;
                    list.getClass();
                    itemsState.getClass();
                } while (!cell.compareAndSet(current, new ItemsState(list)));
                break;
            default:
                List items = (List) value;
                StateCell subscriptionCell = ((SubscriptionViewModel) state).state;
                Object currentState;
                SubscriptionState subscriptionState;
                // Same retry loop, but copy$default derives the next state from the current one
                // and puts the new items in it.
                do {
                    currentState = subscriptionCell.getValue();
                    subscriptionState = (SubscriptionState) currentState;
                    items.getClass();
                } while (!subscriptionCell.compareAndSet(currentState, SubscriptionState.copy$default(subscriptionState, false, items, 1)));
                break;
        }
        return unit;
    }
}
