package unnamed;

/** Save tapped: store the wall. */
public final class SaveGroupEvent extends StreamGroupEvent {

    public static final SaveGroupEvent INSTANCE = new SaveGroupEvent();

    private SaveGroupEvent() {
    }
}
