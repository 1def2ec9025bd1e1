// Stand-in for the item list screen's view model: its state.
package unnamed;

public class ItemsViewModel {

    public final StateCell state = new StateCell(new ItemsState(java.util.Collections.emptyList()));
}
