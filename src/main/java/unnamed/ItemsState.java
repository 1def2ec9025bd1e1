package unnamed;

import java.util.List;

/** The item list screen's state: its items. */
public class ItemsState {

    public final List items;

    public ItemsState(List items) {
        this.items = items;
    }
}
