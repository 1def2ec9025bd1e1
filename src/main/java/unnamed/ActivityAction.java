package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Removes the player's leave listener when the screen leaves.
 */
public final class ActivityAction implements Disposable {

    public final Context context;

    public final ActivityListener listener;

    public ActivityAction(int kind, Context context, ActivityListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        Activity activity = ContextUtils.findActivity(context);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).listeners.remove(listener);
        }
    }
}
