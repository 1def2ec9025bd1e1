package unnamed;

/** Video decoder thread; a buffer set in nextBuffer is taken over at its next key frame. */
public class PlaybackThread extends SyncedStream {
    public volatile SldpStreamBuffer nextBuffer;

    public PlaybackThread(String name) {
        super(name);
    }
}
