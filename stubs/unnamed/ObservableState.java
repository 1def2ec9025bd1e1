// Stand-in for the Compose runtime's State as the main screen names it: the same state object.
package unnamed;

public class ObservableState extends MutableState {

    public ObservableState(Object value) {
        super(value);
    }
}
