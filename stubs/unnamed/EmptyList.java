// Stand-in for kotlin.collections.EmptyList: the same list as EmptyValues.list.
package unnamed;

import java.util.List;

public final class EmptyList {

    public static final List<Object> INSTANCE = EmptyValues.list;

    private EmptyList() {
    }
}
