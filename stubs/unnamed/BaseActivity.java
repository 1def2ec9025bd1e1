// Stand-in for androidx.activity.ComponentActivity: runs the context-available listeners before
// onCreate, holds the view model factory, tells its listeners when the user leaves, hands the back
// key to the composition's back handlers, and disposes its composition when destroyed. Its
// lifecycle registry moves with its own callbacks.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

public class BaseActivity extends Activity implements LifecycleSource {

    public final StateRegistry lifecycle = new StateRegistry(this, false);

    @Override
    public StateRegistry getLifecycle() {
        return lifecycle;
    }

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
        lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    /** The back dispatcher's handlers: the last one added takes the back key; with none the activity closes. */
    public final ArrayList<BackHandler> backHandlers = new ArrayList<>();

    @Override
    public void onBackPressed() {
        if (backHandlers.isEmpty()) {
            super.onBackPressed();
        } else {
            backHandlers.get(backHandlers.size() - 1).onBack.get();
        }
    }

    public ViewModelOwner getDefaultViewModelProviderFactory() {
        return (modelClass, extras) -> {
            throw new UnsupportedOperationException("Cannot create an instance of " + modelClass);
        };
    }

    /** The content view's composition leaves with the activity. */
    @Override
    protected void onDestroy() {
        lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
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
