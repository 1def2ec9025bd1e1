// Stand-in for a pair of ints (a Compose packed int pair, unpacked).
package unnamed;

public final class IntPair {

    public final int first;

    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
