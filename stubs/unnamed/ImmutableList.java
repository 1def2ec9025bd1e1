// Stand-in for Guava's ImmutableList as Media3 returns it (size field y).
package unnamed;

import java.util.List;

public class ImmutableList {
    public final int y;
    private final List items;

    public ImmutableList(List items) {
        this.items = items;
        this.y = items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
