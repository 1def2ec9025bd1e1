package unnamed;

/**
 * The editor route's argument: the stream to edit, 0 for a new one.
 */
public final class StreamArgs {

    public final long streamId;

    public StreamArgs(long streamId) {
        this.streamId = streamId;
    }
}
