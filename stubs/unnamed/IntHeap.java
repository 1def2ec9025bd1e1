// Stand-in for androidx.collection's MutableIntList, kept for SharedUtils' heapInsert and popMax,
// which nothing calls: a list of ints.
package unnamed;

import java.util.ArrayList;

public final class IntHeap {
    private final ArrayList<Integer> values = new ArrayList<>();

    public int getSize() {
        return values.size();
    }

    public int get(int index) {
        return values.get(index);
    }

    public int set(int index, int value) {
        return values.set(index, value);
    }

    public void add(int value) {
        values.add(value);
    }

    public int last() {
        return values.get(values.size() - 1);
    }

    public int removeAt(int index) {
        return values.remove(index);
    }
}
