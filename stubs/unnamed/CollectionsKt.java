// Stand-in for kotlin.collections.CollectionsKt.
package unnamed;

import java.util.List;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    /** Kept for ScatterSetWrapper, which nothing creates: nothing is found. */
    public static boolean contains(Iterable iterable, Object element) {
        return false;
    }

    /** Kept for ViewTreeIterator, which nothing creates: no item. */
    public static Object last(List list) {
        return null;
    }

    /** joinToString with Kotlin's default-argument mask: the items' strings between separators. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        StringBuilder sb = new StringBuilder();
        String between = "";
        for (Object item : items) {
            sb.append(between).append(item);
            between = separator.toString();
        }
        return sb.toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    /** The first count items. */
    public static List take(Iterable items, int count) {
        List taken = new java.util.ArrayList();
        for (Object item : items) {
            if (taken.size() >= count) {
                break;
            }
            taken.add(item);
        }
        return taken;
    }
}
