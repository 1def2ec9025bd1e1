package unnamed;

import java.util.List;

/** The subscription list screen's state: whether its action button shows, and its items. */
public final class SubscriptionState {
    public final boolean visible;
    public final List items;

    public SubscriptionState(boolean visible, List items) {
        this.visible = visible;
        this.items = items;
    }
}
