// Stand-in for androidx.activity.ComponentActivity: runs the context-available listeners before
// onCreate, holds the view model factory, tells its listeners when the user leaves, and disposes
// its composition when destroyed.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

public class BaseActivity extends Activity {

    private final ArrayList<ComponentInitializer> initializers = new ArrayList<>();

    public final ArrayList<Object> listeners = new ArrayList<>();

    public final void addInitializer(ComponentInitializer initializer) {
        initializers.add(initializer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ComponentInitializer initializer : initializers) {
            initializer.onContextAvailable();
        }
        super.onCreate(savedInstanceState);
    }

    public ViewModelOwner getDefaultViewModelProviderFactory() {
        return (modelClass, extras) -> {
            throw new UnsupportedOperationException("Cannot create an instance of " + modelClass);
        };
    }

    /** The content view's composition leaves with the activity. */
    @Override
    protected void onDestroy() {
        Composition composition = Composition.of(this);
        if (composition != null) {
            composition.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        for (Object listener : new ArrayList<>(listeners)) {
            ActionFunction.call(listener);
        }
    }
}
