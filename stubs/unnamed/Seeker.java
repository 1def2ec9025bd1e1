// Stand-in for Media3's Mp3Extractor Seeker (a SeekMap with an end position and bitrate).
package unnamed;

public interface Seeker {
    long getEndPosition();

    int getBitrate();

    long getDurationUs();

    long getTimeUs(long dataPosition);

    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);
}
