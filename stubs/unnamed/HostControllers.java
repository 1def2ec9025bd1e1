// Stand-in for androidx.activity.compose's LocalActivity: the activity that hosts the composition.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class HostControllers {

    private HostControllers() {
    }

    /**
     * The activity is always derived from the context, while LocalActivity can also be given a
     * value directly by a provider.
     */
    public static Activity current(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
