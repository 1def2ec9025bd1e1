// Stand-in for androidx.collection's MutableScatterSet: elements in slots, with one metadata byte per
// slot packed eight to a long (below 0x80 full, 0x80 empty, 0xFE deleted). Lookup is a linear scan.
package unnamed;

import java.util.Arrays;

public class ScatterSet {

    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public int size;

    public Object[] keys = new Object[7];

    public long[] metadata = {EMPTY_GROUP, EMPTY_GROUP};

    public boolean isFull(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF) < 0x80;
    }

    private void mark(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | value << shift;
    }

    private int find(Object element) {
        for (int i = 0; i < keys.length; i++) {
            if (isFull(i) && Equality.areEqual(keys[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean add(Object element) {
        int before = size;
        insert(element);
        return size != before;
    }

    public void insert(Object element) {
        if (find(element) >= 0) {
            return;
        }
        for (int i = 0; i < keys.length; i++) {
            if (!isFull(i)) {
                keys[i] = element;
                mark(i, (element == null ? 0 : element.hashCode()) & 0x7F);
                size++;
                return;
            }
        }
        Object[] old = keys;
        keys = new Object[old.length * 2 + 1];
        metadata = new long[(keys.length + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
        for (Object key : old) {
            insert(key);
        }
        insert(element);
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        removeAt(slot);
        return true;
    }

    public void discard(Object element) {
        remove(element);
    }

    public void removeAt(int slot) {
        keys[slot] = null;
        mark(slot, 0xFE);
        size--;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScatterSet) || ((ScatterSet) other).size != size) {
            return false;
        }
        for (int i = 0; i < keys.length; i++) {
            if (isFull(i) && !((ScatterSet) other).contains(keys[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < keys.length; i++) {
            if (isFull(i) && keys[i] != null) {
                hash += keys[i].hashCode();
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < keys.length; i++) {
            if (isFull(i)) {
                builder.append(builder.length() > 1 ? ", " : "").append(keys[i]);
            }
        }
        return builder.append(']').toString();
    }
}
