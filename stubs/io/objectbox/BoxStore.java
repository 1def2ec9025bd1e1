// Stand-in for the ObjectBox BoxStore. It keeps every box's rows in memory and writes them all to
// one file in the store's directory after each committed write transaction, so a store opened
// again on the same directory finds them.
package io.objectbox;

import io.objectbox.exception.DbException;
import io.objectbox.exception.FileCorruptException;
import io.objectbox.reactive.DataSubscription;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.EntityBox;
import unnamed.EntityTable;

public class BoxStore {
    private static final Set<String> openDirectories = new HashSet<>();

    private final File directory;
    private final File file;
    /** One transaction at a time; the holder's thread may nest more. */
    final ReentrantLock lock = new ReentrantLock();
    /** Per table: id to (property id to the value the cursor passed). */
    HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> rows = new HashMap<>();
    HashMap<String, Long> lastIds = new HashMap<>();
    private final Map<Class<?>, EntityTable> infos = new HashMap<>();
    private final Map<Class<?>, EntityBox<?>> boxes = new HashMap<>();
    private final Map<String, List<Runnable>> observers = new HashMap<>();
    private volatile boolean closed;

    @SuppressWarnings("unchecked")
    public BoxStore(File directory, List<?> entityInfos) {
        this.directory = directory;
        this.file = new File(directory, "data.ser");
        for (Object each : entityInfos) {
            EntityTable info = (EntityTable) each;
            infos.put(info.getEntityClass(), info);
            rows.put(info.getTableName(), new TreeMap<>());
            lastIds.put(info.getTableName(), 0L);
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new DbException("Could not create directory " + directory);
        }
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                rows.putAll((Map<String, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject());
                lastIds.putAll((Map<String, Long>) in.readObject());
            } catch (ObjectStreamException | EOFException | ClassNotFoundException | ClassCastException e) {
                throw new FileCorruptException("Could not read " + file, e);
            } catch (IOException e) {
                throw new DbException("Could not read " + file, e);
            }
        }
        synchronized (openDirectories) {
            if (!openDirectories.add(directory.getAbsolutePath())) {
                throw new DbException("Another BoxStore is still open for this directory: " + directory);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> EntityBox<T> boxFor(Class<T> entityClass) {
        EntityBox<T> box = (EntityBox<T>) boxes.get(entityClass);
        if (box == null) {
            EntityTable info = infos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new EntityBox<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    /** The name the editor view model calls boxFor by. */
    public <T> EntityBox<T> c(Class<T> entityClass) {
        return boxFor(entityClass);
    }

    public Transaction beginTx() {
        return new Transaction(this, false);
    }

    /**
     * Read transactions take the same lock as write transactions, so readers wait for each other
     * and for any writer, unlike ObjectBox, where read transactions run at the same time as one
     * another and as a write.
     */
    public Transaction beginReadTx() {
        return new Transaction(this, true);
    }

    public <R> R callInReadTx(Callable<R> callable) {
        try (Transaction tx = beginReadTx()) {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException("Callable threw", e);
        }
    }

    /** Calls the observer after every committed transaction that changed the table. */
    public DataSubscription subscribe(String table, Runnable observer) {
        List<Runnable> list;
        synchronized (observers) {
            list = observers.computeIfAbsent(table, k -> new CopyOnWriteArrayList<>());
        }
        list.add(observer);
        return () -> list.remove(observer);
    }

    /**
     * Observers run right here on the committing thread once the lock is released, whereas
     * ObjectBox hands change notifications to its own background threads.
     */
    void publish(Set<String> changed) {
        for (String table : changed) {
            List<Runnable> list;
            synchronized (observers) {
                list = observers.get(table);
            }
            if (list != null && !closed) {
                list.forEach(Runnable::run);
            }
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    void write() {
        File temp = new File(directory, "data.ser.tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(rows);
            out.writeObject(lastIds);
        } catch (IOException e) {
            throw new DbException("Could not write " + temp, e);
        }
        if (!temp.renameTo(file)) {
            throw new DbException("Could not replace " + file);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        lock.lock();
        try {
            if (!closed) {
                closed = true;
                synchronized (openDirectories) {
                    openDirectories.remove(directory.getAbsolutePath());
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
