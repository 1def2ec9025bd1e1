package unnamed;

/**
 * What the sample extractors of one stream share: the allocator, the connection (sessionId, -1
 * while closed) with its track store, and the time of the first queued sample (baseTimeUs, once
 * baseTimeSet).
 */
public final class StreamSource {
    public ka0 allocator;
    public int sessionId = -1;
    public TrackStore trackStore;
    public boolean baseTimeSet;
    public long baseTimeUs;
}
