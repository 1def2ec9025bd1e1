// Stand-in for the subscription list screen's view model: its state.
package unnamed;

public class SubscriptionViewModel {

    public final StateCell state = new StateCell(new SubscriptionState(false, java.util.Collections.emptyList()));
}
