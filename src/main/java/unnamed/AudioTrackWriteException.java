/*
 * Exception carrying the error code of a failed AudioTrack write, the sink format in use and
 * whether the failure is recoverable, with a message built from the code.
 */
package unnamed;

/**
 * Thrown when writing to an AudioTrack fails.
 */
public final class AudioTrackWriteException extends Exception {
    public final boolean isRecoverable;
    public final int errorCode;
    public final AudioSinkFormat format;

    public AudioTrackWriteException(int errorCode, AudioSinkFormat format, boolean isRecoverable) {
        super(DelimitedStrings.concat(errorCode, "AudioTrack write failed: "));
        this.isRecoverable = isRecoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
