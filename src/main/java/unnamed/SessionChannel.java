package unnamed;

/**
 * The channel of a player session: the connection it currently listens to (connectionId). State events of
 * any other connection id are dropped. It also keeps the player and request to connect again.
 */
public final class SessionChannel {
    public int connectionId = -1;
    public StreamPlayer player;
    public StreamRequest request;
}
