package unnamed;

/** The wall is loaded into the view model: show it. */
public final class LoadGroupEvent extends StreamGroupEvent {

    public static final LoadGroupEvent INSTANCE = new LoadGroupEvent();

    private LoadGroupEvent() {
    }
}
