// Stand-in for the ObjectBox Box: each call runs in its own transaction through the entity's cursor.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.List;
import java.util.function.Function;

import unnamed.EntityTable;

public class Box<T> {
    private final BoxStore store;
    private final EntityTable entityInfo;

    public Box(BoxStore store, EntityTable entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityTable getEntityInfo() {
        return entityInfo;
    }

    public Cursor<T> reader() {
        return cursor(store.beginReadTx());
    }

    public Cursor<T> writer() {
        return cursor(store.beginTx());
    }

    @SuppressWarnings("unchecked")
    private Cursor<T> cursor(Transaction tx) {
        try {
            return entityInfo.getCursorFactory().createCursor(tx, Cursor.nextHandle(), store);
        } catch (RuntimeException e) {
            tx.close();
            throw e;
        }
    }

    public void releaseReader(Cursor<T> cursor) {
        cursor.close();
        cursor.tx.close();
    }

    public void commitWriter(Cursor<T> cursor) {
        cursor.tx.commit();
    }

    /** Closes the writer's transaction; without a commit its writes are undone. */
    public void releaseWriter(Cursor<T> cursor) {
        releaseReader(cursor);
    }

    private <R> R read(Function<Cursor<T>, R> job) {
        Cursor<T> cursor = reader();
        try {
            return job.apply(cursor);
        } finally {
            releaseReader(cursor);
        }
    }

    private <R> R write(Function<Cursor<T>, R> job) {
        // Each call opens and commits its own transaction, even when the calling thread already
        // holds one; ObjectBox's Box instead reuses the thread's active transaction for its
        // cursor.
        Cursor<T> cursor = writer();
        try {
            R result = job.apply(cursor);
            commitWriter(cursor);
            return result;
        } finally {
            releaseWriter(cursor);
        }
    }

    public long put(T entity) {
        return write(cursor -> cursor.put(entity));
    }

    public T get(long id) {
        return read(cursor -> cursor.get(id));
    }

    public List<T> getAll() {
        return read(Cursor::getAll);
    }

    public long count() {
        return read(cursor -> cursor.nativeCount(cursor.w, 0));
    }

    public boolean remove(long id) {
        return write(cursor -> cursor.deleteEntity(id));
    }

    public void removeAll() {
        write(cursor -> {
            cursor.nativeDeleteAll(cursor.w);
            return null;
        });
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }
}
