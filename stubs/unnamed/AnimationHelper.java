// Stand-in for GridPad's track sizing: the available size shared among the tracks by weight.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static ArrayList<Integer> computeSizes(LayoutScope scope, int available, List<TrackSize> tracks, TrackSize total) {
        float sum = 0f;
        for (TrackSize track : tracks) {
            sum += track.value;
        }
        ArrayList<Integer> sizes = new ArrayList<>(tracks.size());
        for (TrackSize track : tracks) {
            sizes.add(sum == 0f ? 0 : (int) (available * track.value / sum));
        }
        return sizes;
    }
}
