// Stand-in for Media3's PlaylistTimeline: one window per playlist entry.
package unnamed;

import java.util.List;

public final class ShuffleTimeline extends Timeline {

    private final List<MediaSourceListEntry> entries;

    private final RandomShuffleOrder shuffleOrder;

    public ShuffleTimeline(List<MediaSourceListEntry> entries, RandomShuffleOrder shuffleOrder) {
        super(entries.size());
        this.entries = entries;
        this.shuffleOrder = shuffleOrder;
    }

    public int firstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : shuffleModeEnabled ? shuffleOrder.firstIndex() : 0;
    }

    @Override
    public Object uidOf(int windowIndex) {
        return entries.get(windowIndex).uid;
    }

    @Override
    public int indexOf(Object uid) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }
}
