// Stand-in for kotlinx.coroutines' MutableStateFlow as the view models hold their state: the same
// observable value as MutableState, with compareAndSet.
package unnamed;

public class StateHolder extends MutableState {

    public StateHolder(Object value) {
        super(value);
    }
}
