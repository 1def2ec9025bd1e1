// Stand-in for kotlinx.coroutines' MutableStateFlow as the view models hold their state: the same
// observable value as MutableState, with compareAndSet.
package unnamed;

public class StateHolder extends MutableState {

    /** The text node's substitution state: its text, layout and whether it is shown. */
    public FrameData frame;

    public Renderer renderer;

    public boolean enabled;

    public StateHolder(Object value) {
        super(value);
    }

    public StateHolder(Object context, FrameData frame) {
        super(null);
        this.frame = frame;
    }
}
