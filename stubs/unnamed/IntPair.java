// Stand-in for a pair of ints (a Compose packed int pair, unpacked); the ints are not kept.
package unnamed;

public final class IntPair {

    public IntPair(int first, int second) {
    }
}
