// Stand-in for Media3's PlaybackException: an error code (2001 network connection failed) and cause.
package unnamed;

public class PlaybackException extends RuntimeException {

    public final int errorCode;

    public PlaybackException(int errorCode) {
        this(errorCode, null);
    }

    public PlaybackException(int errorCode, Throwable cause) {
        super("Playback error " + errorCode, cause);
        this.errorCode = errorCode;
    }
}
