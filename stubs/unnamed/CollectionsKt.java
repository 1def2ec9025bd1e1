// Stand-in for kotlin.collections.CollectionsKt.
package unnamed;

import java.util.List;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        for (Object item : iterable) {
            if (Equality.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
