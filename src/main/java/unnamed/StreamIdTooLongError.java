package unnamed;

/**
 * The SRT stream id has more than 512 characters.
 */
public final class StreamIdTooLongError implements FieldMessage {

    public static final StreamIdTooLongError INSTANCE = new StreamIdTooLongError();

    private StreamIdTooLongError() {
    }
}
