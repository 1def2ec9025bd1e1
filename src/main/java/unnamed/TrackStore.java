package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The tracks of a connection by index, as the sample extractors read them: each takes its track's
 * frames with nextPacket and lets a track go with releaseTrack when it switches to another.
 */
public final class TrackStore {
    public final ConcurrentHashMap<Integer, ClockState> tracks = new ConcurrentHashMap<>();

    public MediaPacket nextPacket(int index) {
        ClockState track = tracks.get(index);
        return track != null ? track.nextPacket() : null;
    }

    /** The track leaves the store; an SLDP track is also cancelled on its connection. */
    public void releaseTrack(int sessionId, int index) {
        ClockState track = tracks.remove(index);
        if (track instanceof SldpStreamBuffer) {
            ((SldpStreamBuffer) track).cancelPendingRelease();
        }
    }
}
