// Stand-in for a ranked item: its rank.
package unnamed;

public class RankedItem implements Ranked {

    public int rank;
}
