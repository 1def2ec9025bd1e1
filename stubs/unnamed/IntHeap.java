// Stand-in for androidx.collection's MutableIntList (a growable list of ints).
package unnamed;

import java.util.Arrays;

public final class IntHeap {
    private int[] content = new int[16];
    private int size;

    public int getSize() {
        return size;
    }

    public int get(int index) {
        checkIndex(index);
        return content[index];
    }

    /** Replaces the value at index and returns the old one. */
    public int set(int index, int value) {
        checkIndex(index);
        int old = content[index];
        content[index] = value;
        return old;
    }

    public void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int last() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("IntList is empty.");
        }
        return content[size - 1];
    }

    /** Removes the value at index, shifting the later ones down, and returns it. */
    public int removeAt(int index) {
        checkIndex(index);
        int old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return old;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
    }
}
