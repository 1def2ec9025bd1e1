// Stand-in for kotlinx.coroutines.SupervisorJob (createEmpty): the parent of the app's coroutines,
// which one failing child does not cancel. It also stands for a read-only State holding a value.
package unnamed;

public class ValueHolder<T> {

    public volatile T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
