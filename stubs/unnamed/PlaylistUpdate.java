// Stand-in for Media3's ExoPlayerImplInternal.MediaSourceListUpdateMessage.
package unnamed;

import java.util.List;

public final class PlaylistUpdate {

    public final List<MediaSourceHolder> holders;

    /**
     * Drops shuffleOrder, windowIndex and positionUs, which Media3 keeps.
     */
    public PlaylistUpdate(List<MediaSourceHolder> holders, RandomShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
    }
}
