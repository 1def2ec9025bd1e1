// Stand-in for the Compose runtime's SnapshotStateList: a list whose readers in a composition are
// composed again when it changes.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestQueue extends MutableState {

    public RequestQueue() {
        super(Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    private List<Object> list() {
        return (List<Object>) getValue();
    }

    public synchronized boolean add(Object element) {
        List<Object> next = new ArrayList<>(list());
        next.add(element);
        setValue(Collections.unmodifiableList(next));
        return true;
    }

    /** Kept for StylusHandwritingTask, which nothing creates: it removes nothing. */
    public boolean remove(Object element) {
        return false;
    }

    public synchronized void clear() {
        setValue(Collections.emptyList());
    }

    public int size() {
        return list().size();
    }

    public Object get(int index) {
        return list().get(index);
    }
}
