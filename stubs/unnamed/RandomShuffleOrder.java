// Stand-in for Media3's ShuffleOrder.DefaultShuffleOrder: a random order of the playlist's entries.
package unnamed;

import java.util.Random;

public final class RandomShuffleOrder {

    public final Random random;

    private final int[] order;

    public RandomShuffleOrder(Random random) {
        this(random, new int[0]);
    }

    private RandomShuffleOrder(Random random, int[] order) {
        this.random = random;
        this.order = order;
    }

    public RandomShuffleOrder withSize(int length) {
        int[] shuffled = new int[length];
        for (int i = 0; i < length; i++) {
            int swap = random.nextInt(i + 1);
            shuffled[i] = shuffled[swap];
            shuffled[swap] = i;
        }
        return new RandomShuffleOrder(random, shuffled);
    }

    public int firstIndex() {
        return order.length > 0 ? order[0] : -1;
    }
}
