// Stand-in for the Compose runtime's mutableStateOf.
package unnamed;

public final class MutableStates {

    private MutableStates() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState create(Object value) {
        return mutableStateOf(value);
    }
}
