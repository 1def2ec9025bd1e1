/*
 * Comparator for sorting lazy-list items by the index their key has in `positionProvider`, with
 * the direction fixed at construction.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders `LazyMeasuredItem` items by `provider.getIndex` of their `key` field. Orders 0 and 1 are ascending; 2 and all
 * others are descending.
 */
public final class IndexComparator implements Comparator {
    public final int sortOrder;
    /**
     * Queried on every comparison, so the order reflects the indices the provider reports while
     * the sort runs.
     */
    public final LazyIntervalList positionProvider;

    public IndexComparator(LazyIntervalList positionProvider, int sortOrder) {
        this.sortOrder = sortOrder;
        this.positionProvider = positionProvider;
    }

    @Override
    public final int compare(Object first, Object second) {
        LazyIntervalList provider = this.positionProvider;
        // Example: keys at indices 3 and 5 give -1 for modes 0 and 1, and 1 for mode 2 or any
        // other value, including negative ones.
        switch (this.sortOrder) {
            case 0:
                return Integer.valueOf(provider.getIndex(((LazyMeasuredItem) first).key)).compareTo(Integer.valueOf(provider.getIndex(((LazyMeasuredItem) second).key)));
            case 1:
                return Integer.valueOf(provider.getIndex(((LazyMeasuredItem) first).key)).compareTo(Integer.valueOf(provider.getIndex(((LazyMeasuredItem) second).key)));
            case 2:
                return Integer.valueOf(provider.getIndex(((LazyMeasuredItem) second).key)).compareTo(Integer.valueOf(provider.getIndex(((LazyMeasuredItem) first).key)));
            default:
                return Integer.valueOf(provider.getIndex(((LazyMeasuredItem) second).key)).compareTo(Integer.valueOf(provider.getIndex(((LazyMeasuredItem) first).key)));
        }
    }
}
