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

    @Override
    public final int compare(Object first, Object second) {
        sn1 provider = this.positionProvider;
        switch (this.sortOrder) {
            case 0:
                // Uses `compareTo` on boxed values, so it cannot overflow the way subtraction can.
                return Integer.valueOf(provider.p(((fj2) first).i)).compareTo(Integer.valueOf(provider.p(((fj2) second).i)));
            case 1:
                return Integer.valueOf(provider.p(((fj2) first).i)).compareTo(Integer.valueOf(provider.p(((fj2) second).i)));
            case 2:
                return Integer.valueOf(provider.p(((fj2) second).i)).compareTo(Integer.valueOf(provider.p(((fj2) first).i)));
            default:
                return Integer.valueOf(provider.p(((fj2) second).i)).compareTo(Integer.valueOf(provider.p(((fj2) first).i)));
        }
    }
}
