// Stand-in for the ObjectBox Query, with the shrunk member names the app calls: v box, z handle,
// a callInReadTx, c checkOpen, e subscribe.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Cursor;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.EntityField;

public class Query<T> {
    private static final AtomicLong handles = new AtomicLong();

    public final Box<T> v;
    public final long z = handles.incrementAndGet();
    private final List<Object[]> conditions;
    private final List<Object[]> orders;

    Query(Box<T> box, List<Object[]> conditions, List<Object[]> orders) {
        this.v = box;
        this.conditions = new ArrayList<>(conditions);
        this.orders = new ArrayList<>(orders);
    }

    public void c() {
        if (v.getStore().isClosed()) {
            throw new IllegalStateException("The store of this query is closed");
        }
    }

    public <R> R a(Callable<R> callable) {
        return v.getStore().callInReadTx(callable);
    }

    /** Ids of the matching entities in the query's order, from offset, at most limit (0: all). */
    public long[] nativeFindIds(long handle, long cursorHandle, long offset, long limit) {
        if (handle != z) {
            throw new IllegalArgumentException("Not this query's handle");
        }
        List<Map.Entry<Long, HashMap<Integer, Object>>> hits = new ArrayList<>();
        for (Map.Entry<Long, HashMap<Integer, Object>> row : Cursor.of(cursorHandle).rows().entrySet()) {
            boolean match = true;
            for (Object[] condition : conditions) {
                Object value = Cursor.value((EntityField) condition[0], row.getKey(), row.getValue());
                match &= value instanceof Number && ((Number) value).longValue() == (Long) condition[1];
            }
            if (match) {
                hits.add(row);
            }
        }
        hits.sort((x, y) -> {
            for (Object[] order : orders) {
                EntityField property = (EntityField) order[0];
                // Only bits 1 and 2 of the flags are read, so ObjectBox's other order flags, such
                // as unsigned, nulls last or nulls as zero, change nothing here.
                int flags = (Integer) order[1];
                int result = compare(Cursor.value(property, x.getKey(), x.getValue()),
                        Cursor.value(property, y.getKey(), y.getValue()), (flags & 2) != 0);
                if (result != 0) {
                    return (flags & 1) != 0 ? -result : result;
                }
            }
            return 0;
        });
        int from = (int) Math.min(offset, hits.size());
        int to = limit > 0 ? (int) Math.min(from + limit, hits.size()) : hits.size();
        return hits.subList(from, to).stream().mapToLong(Map.Entry::getKey).toArray();
    }

    /** Nulls first; strings ignore case unless caseSensitive; numbers as longs (the model has no floats). */
    private static int compare(Object x, Object y, boolean caseSensitive) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        if (x instanceof String) {
            return caseSensitive ? ((String) x).compareTo((String) y) : ((String) x).compareToIgnoreCase((String) y);
        }
        return Long.compare(((Number) x).longValue(), ((Number) y).longValue());
    }

    private List<T> find(long limit) {
        Cursor<T> cursor = v.reader();
        try {
            List<T> found = new ArrayList<>();
            for (long id : nativeFindIds(z, cursor.w, 0, limit)) {
                found.add(cursor.get(id));
            }
            return found;
        } finally {
            v.releaseReader(cursor);
        }
    }

    public List<T> find() {
        return find(0);
    }

    public T findFirst() {
        List<T> first = find(1);
        return first.isEmpty() ? null : first.get(0);
    }

    public SubscriptionBuilder<List<T>> e() {
        return new SubscriptionBuilder<>(v.getStore(), v.getEntityInfo().getTableName(), this::find);
    }
}
