package unnamed;

/**
 * The 0-based ordinal of the 1-based command kind RtmpConnection.commandForTransaction gives
 * (1 unknown, 2 connect, 3 createStream, 4 play).
 */
public final class CommandState {
    private CommandState() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
