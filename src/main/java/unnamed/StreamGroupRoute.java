package unnamed;

/**
 * The wall editor route's argument: the wall to edit, 0 for a new one.
 */
public final class StreamGroupRoute {

    public final long groupId;

    public StreamGroupRoute(long groupId) {
        this.groupId = groupId;
    }
}
