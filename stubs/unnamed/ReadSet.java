// Stand-in for the Compose runtime's SnapshotIdSet, kept for Snapshot and SharedUtils' snapshot
// helpers, which nothing calls: its words and the sorted ids below base; removing an id changes nothing.
package unnamed;

public final class ReadSet {
    public final long base;
    public final long word0;
    public final long word1;
    public final long[] extraWords;

    public ReadSet(long base, long word0, long word1, long[] extraWords) {
        this.base = base;
        this.word0 = word0;
        this.word1 = word1;
        this.extraWords = extraWords;
    }

    public ReadSet withId(long id) {
        return this;
    }
}
