// Stand-in for kotlinx.coroutines' MutableSharedFlow without replay: emitted values go to the
// collectors present at the time.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventFlow implements SuspendOwner {

    private final CopyOnWriteArrayList<ValueTransform> collectors = new CopyOnWriteArrayList<>();

    public void emit(Object value) {
        for (ValueTransform collector : collectors) {
            collector.transform(value);
        }
    }

    @Override
    public Runnable observe(ValueTransform collector) {
        collectors.add(collector);
        return () -> collectors.remove(collector);
    }
}
