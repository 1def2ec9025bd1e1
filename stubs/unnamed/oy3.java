// Stand-in for Guava's ImmutableList as Media3 returns it (size field y).
package unnamed;

import java.util.List;

public class oy3 {
    public final int y;
    private final List items;

    public oy3(List items) {
        this.items = items;
        this.y = items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
