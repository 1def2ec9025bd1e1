// Stand-in for Guava's ImmutableList as Media3 returns it, with its size in a field.
package unnamed;

import java.util.List;

public class ImmutableList {
    public final int size;
    private final List items;

    public ImmutableList(List items) {
        this.items = items;
        this.size = items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
