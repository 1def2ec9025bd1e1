package unnamed;

/**
 * BaseViewModel under the names the wall editor uses: getInitialState for initialState and
 * onEvent(event, completion) for reduce.
 */
public abstract class EventViewModel extends BaseViewModel {

    protected EventViewModel(StateOwner owner) {
        super(owner);
    }

    public abstract Object getInitialState();

    public abstract Object onEvent(Object event, Completion completion);

    @Override
    public final Object initialState() {
        return getInitialState();
    }

    @Override
    public final Object reduce(Object event, Continuation continuation) {
        return onEvent(event, continuation::resumeWith);
    }
}
