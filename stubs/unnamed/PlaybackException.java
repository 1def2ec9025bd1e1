// Stand-in for Media3's PlaybackException: a message with the error code (2001 network connection
// failed), and cause.
package unnamed;

public class PlaybackException extends RuntimeException {

    public PlaybackException(int errorCode) {
        this(errorCode, null);
    }

    public PlaybackException(int errorCode, Throwable cause) {
        super("Playback error " + errorCode, cause);
    }
}
