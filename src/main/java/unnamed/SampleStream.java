/*
 * Contract for a sample source: readiness, error reporting, reads into a buffer with flags, and
 * skipping; o returns 0 by default.
 */
package unnamed;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    int readData(FormatInput formatInput, SampleBuffer buffer, int readFlags);

    int skipData(long positionUs);

    default int o() {
        return 0;
    }
}
