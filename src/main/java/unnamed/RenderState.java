package unnamed;

/** Counters of one video thread: packets queued to the codec and frames it put out. */
public final class RenderState {
    public long packetsQueued;
    public long framesDecoded;
}
