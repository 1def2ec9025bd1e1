// Stand-in for the ObjectBox Transaction. A write transaction keeps a copy of the rows it started
// from and puts it back when it is closed without a commit.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Transaction implements Closeable {
    final BoxStore store;
    final boolean readOnly;
    /** Tables written in this transaction, published to observers after the commit. */
    final Set<String> changed = new HashSet<>();
    private HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> rowsBefore;
    private HashMap<String, Long> lastIdsBefore;
    private boolean committed;
    private boolean closed;

    Transaction(BoxStore store, boolean readOnly) {
        store.checkOpen();
        store.lock.lock();
        this.store = store;
        this.readOnly = readOnly;
        if (!readOnly) {
            rowsBefore = new HashMap<>();
            for (Map.Entry<String, TreeMap<Long, HashMap<Integer, Object>>> table : store.rows.entrySet()) {
                rowsBefore.put(table.getKey(), new TreeMap<>(table.getValue()));
            }
            lastIdsBefore = new HashMap<>(store.lastIds);
        }
    }

    public void commit() {
        if (readOnly || closed) {
            throw new IllegalStateException("Only an open write transaction can be committed");
        }
        store.write();
        committed = true;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (!readOnly && !committed) {
            store.rows = rowsBefore;
            store.lastIds = lastIdsBefore;
        }
        store.lock.unlock();
        if (committed) {
            store.publish(changed);
        }
    }
}
