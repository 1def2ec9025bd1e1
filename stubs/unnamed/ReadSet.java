// Stand-in for the Compose runtime's SnapshotIdSet (an immutable set of snapshot ids).
package unnamed;

import java.util.Arrays;

public final class ReadSet {
    /** word1 holds ids base..base+63, word0 ids base+64..base+127; extraWords the sorted ids below base. */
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

    /** This set without id (the same set when id is not in it). */
    public ReadSet withId(long id) {
        long offset = id - base;
        if (offset >= 0 && offset < 64) {
            long bit = 1L << offset;
            return (word1 & bit) == 0 ? this : new ReadSet(base, word0, word1 & ~bit, extraWords);
        }
        if (offset >= 64 && offset < 128) {
            long bit = 1L << (offset - 64);
            return (word0 & bit) == 0 ? this : new ReadSet(base, word0 & ~bit, word1, extraWords);
        }
        if (offset < 0 && extraWords != null) {
            int i = Arrays.binarySearch(extraWords, id);
            if (i >= 0) {
                long[] rest = new long[extraWords.length - 1];
                System.arraycopy(extraWords, 0, rest, 0, i);
                System.arraycopy(extraWords, i + 1, rest, i, rest.length - i);
                return new ReadSet(base, word0, word1, rest.length == 0 ? null : rest);
            }
        }
        return this;
    }
}
