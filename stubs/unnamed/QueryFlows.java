// Stand-in for objectbox-kotlin's SubscriptionBuilder.toFlow(): a Flow of the query's results, now
// and after every change to its table.
package unnamed;

import io.objectbox.reactive.SubscriptionBuilder;

public final class QueryFlows {

    private QueryFlows() {
    }

    public static SuspendOwner asFlow(SubscriptionBuilder subscription) {
        return collector -> subscription.observer(collector::transform)::cancel;
    }
}
