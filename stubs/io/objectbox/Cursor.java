// Stand-in for the ObjectBox Cursor and its native put/read calls. A handle names each open
// cursor; the collect calls gather (property id, value) pairs of one put under it until the
// completing flag, then store them as the entity's row.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.EntityField;
import unnamed.EntityTable;

/**
 * Keeps rows in in-memory maps held by the store, unlike ObjectBox, whose collect, count and
 * delete calls are native. A static counter gives each cursor a handle, and the open map finds the
 * cursor again by it. The collect calls build one row over calls from flag 1 to flag 2, then store
 * it. Reads rebuild entities by reflection.
 */
public abstract class Cursor<T> implements Closeable {
    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    /** The same handle under the name two of the app's cursors read. */
    public final long w;
    protected final EntityTable entityInfo;
    private HashMap<Integer, Object> pending;

    protected Cursor(Transaction tx, long cursor, EntityTable entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.w = cursor;
        this.entityInfo = entityInfo;
        open.put(cursor, this);
    }

    static long nextHandle() {
        return handles.incrementAndGet();
    }

    public static Cursor<?> of(long handle) {
        Cursor<?> found = open.get(handle);
        if (found == null) {
            throw new IllegalStateException("Cursor " + handle + " is closed");
        }
        return found;
    }

    /** Writes the entity and returns its id; each of the app's cursors overrides one of the two names. */
    public long put(T entity) {
        return a(entity);
    }

    @SuppressWarnings("unchecked")
    public long a(Object entity) {
        return put((T) entity);
    }

    /**
     * These are static as in ObjectBox, but not native: each looks up the open cursor by handle
     * and passes the pairs to its Java collect.
     */
    public static long collect400000(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1,
            int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return of(cursor).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idStr4, valueStr4);
    }

    public static long collect313311(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1,
            int idStr2, String valueStr2, int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return of(cursor).collect(keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBA1, valueBA1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1,
                idInt2, valueInt2, idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    public static long collect004000(long cursor, long keyIfComplete, int flags, int idLong1, long valueLong1,
            int idLong2, long valueLong2, int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return of(cursor).collect(keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idLong4, valueLong4);
    }

    /** Flag 1 starts a put, 2 completes it (3 both); property id 0 skips a slot. */
    private long collect(long keyIfComplete, int flags, Object... idsAndValues) {
        if (tx.readOnly) {
            throw new IllegalStateException("Cannot put in a read transaction");
        }
        if ((flags & 1) != 0) {
            pending = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            if ((Integer) idsAndValues[i] != 0) {
                pending.put((Integer) idsAndValues[i], idsAndValues[i + 1]);
            }
        }
        if ((flags & 2) == 0) {
            return 0;
        }
        String table = entityInfo.getTableName();
        long lastId = tx.store.lastIds.get(table);
        long id = keyIfComplete != 0 ? keyIfComplete : lastId + 1;
        tx.store.lastIds.put(table, Math.max(id, lastId));
        rows().put(id, pending);
        tx.changed.add(table);
        pending = null;
        return id;
    }

    public TreeMap<Long, HashMap<Integer, Object>> rows() {
        return tx.store.rows.get(entityInfo.getTableName());
    }

    public T get(long id) {
        HashMap<Integer, Object> row = rows().get(id);
        return row == null ? null : entity(id, row);
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        rows().forEach((id, row) -> all.add(entity(id, row)));
        return all;
    }

    public boolean deleteEntity(long id) {
        if (tx.readOnly) {
            throw new IllegalStateException("Cannot remove in a read transaction");
        }
        tx.changed.add(entityInfo.getTableName());
        return rows().remove(id) != null;
    }

    public void nativeDeleteAll(long cursor) {
        Cursor<?> target = of(cursor);
        if (target.tx.readOnly) {
            throw new IllegalStateException("Cannot remove in a read transaction");
        }
        target.tx.changed.add(target.entityInfo.getTableName());
        target.rows().clear();
    }

    /** The number of entities, at most maxCountOrZero when that is not 0. */
    public long nativeCount(long cursor, long maxCountOrZero) {
        long count = of(cursor).rows().size();
        return maxCountOrZero > 0 ? Math.min(count, maxCountOrZero) : count;
    }

    /** The value of a property in a stored row (the id property is the row's key). */
    public static Object value(EntityField property, long id, Map<Integer, Object> row) {
        return property.isId ? (Object) id : row.get(property.id);
    }

    /** Builds the entity from a row the way the native reader does: no-arg constructor, then every field. */
    @SuppressWarnings("unchecked")
    private T entity(long id, HashMap<Integer, Object> row) {
        try {
            Class<?> type = entityInfo.getEntityClass();
            Object entity = type.getDeclaredConstructor().newInstance();
            for (EntityField property : entityInfo.getFields()) {
                Object value = value(property, id, row);
                if (value != null && property.converterClass != null) {
                    PropertyConverter<Object, Object> converter =
                            (PropertyConverter<Object, Object>) property.converterClass.getDeclaredConstructor().newInstance();
                    value = converter.convertToEntityProperty(value);
                }
                Field field = type.getDeclaredField(property.name);
                Class<?> fieldType = field.getType();
                if (fieldType == Date.class) {
                    value = value == null ? null : new Date(((Number) value).longValue());
                } else if (fieldType == boolean.class) {
                    value = value != null && ((Number) value).longValue() != 0;
                } else if (fieldType == int.class) {
                    value = value == null ? 0 : ((Number) value).intValue();
                } else if (fieldType == long.class) {
                    value = value == null ? 0L : ((Number) value).longValue();
                }
                field.setAccessible(true);
                field.set(entity, value);
            }
            return (T) entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getTableName() + " " + id, e);
        }
    }

    @Override
    public void close() {
        // Only forgets the handle, so later calls with it throw; no native cursor is destroyed,
        // and the transaction and its rows are left as they are.
        open.remove(cursor);
    }
}
