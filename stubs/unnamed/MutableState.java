// Stand-in for the Compose runtime's MutableState (and the state flow the view models keep): a
// value whose readers in a composition are composed again when it changes, and whose collectors
// get every new value.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MutableState implements SuspendOwner, SnapshotValue {

    private volatile Object value;

    private final Map<Composition, Boolean> readers = Collections.synchronizedMap(new WeakHashMap<>());

    private final CopyOnWriteArrayList<ValueTransform> collectors = new CopyOnWriteArrayList<>();

    public MutableState(Object value) {
        this.value = value;
    }

    public MutableState(Object value, Object policy) {
        this(value);
    }

    public Object getValue() {
        Composition composition = Composition.current();
        if (composition != null) {
            readers.put(composition, Boolean.TRUE);
        }
        return value;
    }

    public void setValue(Object newValue) {
        synchronized (this) {
            if (Objects.equals(value, newValue)) {
                return;
            }
            value = newValue;
        }
        changed(newValue);
    }

    public boolean compareAndSet(Object expected, Object newValue) {
        synchronized (this) {
            if (value != expected) {
                return false;
            }
            if (Objects.equals(expected, newValue)) {
                return true;
            }
            value = newValue;
        }
        changed(newValue);
        return true;
    }

    /** Hands the current value and then every new one to the collector, until it is removed. */
    @Override
    public Runnable observe(ValueTransform collector) {
        collectors.add(collector);
        collector.transform(value);
        return () -> collectors.remove(collector);
    }

    private void changed(Object newValue) {
        Composition[] compositions;
        synchronized (readers) {
            compositions = readers.keySet().toArray(new Composition[0]);
        }
        for (Composition composition : compositions) {
            composition.invalidate();
        }
        for (ValueTransform collector : collectors) {
            collector.transform(newValue);
        }
    }
}
