// Stand-in for Kotlin's CollectionToArray helpers.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    public static Object[] toArray(Collection collection) {
        return new ArrayList<Object>(collection).toArray();
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return new ArrayList<Object>(collection).toArray(array);
    }
}
