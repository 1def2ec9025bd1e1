package unnamed;

/** The subscription list screen's view model: its state. */
public class SubscriptionViewModel {

    public final StateCell state = new StateCell(new SubscriptionState(false, java.util.Collections.emptyList()));
}
