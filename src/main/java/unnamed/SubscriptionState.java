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

    /** Kotlin's copy with defaults: bit 1 of mask keeps visible, bit 2 keeps items. */
    public static SubscriptionState copy$default(SubscriptionState state, boolean visible, List items, int mask) {
        return new SubscriptionState((mask & 1) != 0 ? state.visible : visible, (mask & 2) != 0 ? state.items : items);
    }
}
