// Stand-in for a ranked item: its rank.
package unnamed;

public class RankedItem implements Ranked {

    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
