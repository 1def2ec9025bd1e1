package unnamed;

/** The item list screen's view model: its state. */
public class ItemsViewModel {

    public final StateCell state = new StateCell(new ItemsState(java.util.Collections.emptyList()));
}
