// Stand-in for the item list screen's state: its items.
package unnamed;

import java.util.List;

public class ItemsState {

    public final List items;

    public ItemsState(List items) {
        this.items = items;
    }
}
