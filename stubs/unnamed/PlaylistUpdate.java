// Stand-in for Media3's ExoPlayerImplInternal.MediaSourceListUpdateMessage.
package unnamed;

import java.util.List;

public final class PlaylistUpdate {

    public final List<MediaSourceHolder> holders;
    public final RandomShuffleOrder shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public PlaylistUpdate(List<MediaSourceHolder> holders, RandomShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
