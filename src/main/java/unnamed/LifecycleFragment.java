/*
 * Relays fragment lifecycle calls to the string-keyed LifecycleListener entries in the map held by
 * callbacks.value. On creation each listener gets the bundle saved under its own key. On start it
 * is marked started and resumed, on resume it is resumed again, and on stop it is stopped. Destroy
 * and dump only call the platform method.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings("deprecation")
public final class LifecycleFragment extends Fragment {
    /**
     * Every callback casts value to a map from key to LifecycleListener, so value has to hold such
     * a map before any lifecycle call.
     */
    public final ObjectHolder callbacks = new ObjectHolder(4);

    static {
        new WeakHashMap<>();
    }

    public LifecycleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (Map.Entry<String, LifecycleListener> entry : ((Map<String, LifecycleListener>) callbacks.value).entrySet()) {
            // A listener gets null on first creation, and also when the saved state has no bundle
            // under its key.
            entry.getValue().create(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (LifecycleListener listener : ((Map<String, LifecycleListener>) callbacks.value).values()) {
            // started is set before resume runs. The platform calls onStart and then onResume, so
            // each listener sees resume twice when the fragment starts and has to tolerate the
            // repeat.
            listener.started = true;
            listener.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleListener listener : ((Map<String, LifecycleListener>) callbacks.value).values()) {
            listener.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleListener listener : ((Map<String, LifecycleListener>) callbacks.value).values()) {
            listener.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator<LifecycleListener> iterator = ((Map<String, LifecycleListener>) callbacks.value).values().iterator();
        // fails as soon as a listener is registered
        if (iterator.hasNext()) {
            iterator.next();
            throw new NullPointerException();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            Iterator<Map.Entry<String, LifecycleListener>> iterator = ((Map<String, LifecycleListener>) callbacks.value).entrySet().iterator();
            // fails as soon as a listener is registered
            if (iterator.hasNext()) {
                iterator.next();
                new Bundle();
                throw new NullPointerException();
            }
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }
}
