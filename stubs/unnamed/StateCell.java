// Stand-in for kotlinx.coroutines' MutableStateFlow under the name the list view models give it.
package unnamed;

public class StateCell extends StateHolder {

    public StateCell(Object value) {
        super(value);
    }
}
