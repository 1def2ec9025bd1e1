// Stand-in for kotlin.collections.MutableCollectionsKt.
package unnamed;

import java.util.List;

public final class MutableCollectionsKt {

    private MutableCollectionsKt() {
    }

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
