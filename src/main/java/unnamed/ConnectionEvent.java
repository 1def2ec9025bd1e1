package unnamed;

/**
 * States a connection reports to its player. ConnectionState is the same thing.
 */
public enum ConnectionEvent {
    CONNECTED,
    SETUP,
    PLAY,
    DISCONNECTED,
    STEADY_SUPPORT_CHECK
}
