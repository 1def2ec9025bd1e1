/*
 * A BaseError carrying one message string, set once at construction.
 */
package unnamed;

public final class MessageError extends BaseError {
    public final String message;

    public MessageError(final String message) {
        this.message = message;
    }

}
