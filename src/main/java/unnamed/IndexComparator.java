package unnamed;

import java.util.Comparator;

/**
 * Orders `fj2` items by `provider.p` of their `i` field. Orders 0 and 1 are ascending; 2 and all
 * others are descending.
 */
public final class IndexComparator implements Comparator {
    public final int sortOrder;
    public final sn1 positionProvider;

    public IndexComparator(sn1 positionProvider, int sortOrder) {
        this.sortOrder = sortOrder;
        this.positionProvider = positionProvider;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int order = this.sortOrder;
        sn1 provider = this.positionProvider;
        switch (order) {
            case 0:
                // Uses `compareTo` on boxed values, so it cannot overflow the way subtraction can.
                return ((Comparable) Integer.valueOf(provider.p(((fj2) obj).i))).compareTo(Integer.valueOf(provider.p(((fj2) obj2).i)));
            case 1:
                return ((Comparable) Integer.valueOf(provider.p(((fj2) obj).i))).compareTo(Integer.valueOf(provider.p(((fj2) obj2).i)));
            case 2:
                return ((Comparable) Integer.valueOf(provider.p(((fj2) obj2).i))).compareTo(Integer.valueOf(provider.p(((fj2) obj).i)));
            default:
                return ((Comparable) Integer.valueOf(provider.p(((fj2) obj2).i))).compareTo(Integer.valueOf(provider.p(((fj2) obj).i)));
        }
    }
}
