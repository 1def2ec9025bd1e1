package unnamed;

/**
 * The reason that goes with a connection state. ConnectionStatus is the same thing.
 */
public enum ConnectFailure {
    SUCCESS,
    CONN_FAIL,
    AUTH_FAIL,
    HANDSHAKE_FAIL,
    UNKNOWN_FAIL,
    STEADY_UNSUPPORTED,
    SYNC_EPOCH_MISMATCH,
    MANAGER_LOST
}
