// Stand-in for Media3's DefaultTrackSelector with the player's two renderers, video (type 2) and
// audio (type 1). Given the track groups of a prepared source it maps them to the renderers and
// selects per renderer: nothing for a disabled type, the override for one of its groups, or else
// its first group (all tracks of a video group, adaptively; an audio group's first track). Each new
// selection is handed to the player through the invalidation listener.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlayerBuilder {

    private static final int[] RENDERER_TYPES = {2, 1};

    public TrackSelectorParams params = new TrackSelectorParams(new TrackSelectorParamsBuilder());

    public volatile MappedTracks currentMappedTrackInfo;

    /** Per renderer, the tracks it plays; null when it plays none. */
    public volatile TrackChoice[] selections = new TrackChoice[RENDERER_TYPES.length];

    /** Tells the player of each new selection. */
    public Runnable invalidationListener;

    public PlayerBuilder(Context context, ConfigFactory trackSelectionFactory) {
    }

    public void setParams(TrackSelectorParams params) {
        this.params = params;
        select();
    }

    public void selectTracks(List<TrackGroupInfo> groups) {
        TrackGroupList[] lists = new TrackGroupList[RENDERER_TYPES.length];
        int[][][] support = new int[RENDERER_TYPES.length][][];
        for (int renderer = 0; renderer < RENDERER_TYPES.length; renderer++) {
            List<TrackGroupInfo> mapped = new ArrayList<>();
            for (TrackGroupInfo group : groups) {
                if (group.type == RENDERER_TYPES[renderer]) {
                    mapped.add(group);
                }
            }
            lists[renderer] = new TrackGroupList(mapped.toArray(new TrackGroupInfo[0]));
            support[renderer] = new int[mapped.size()][];
            for (int i = 0; i < mapped.size(); i++) {
                support[renderer][i] = new int[mapped.get(i).length];
                Arrays.fill(support[renderer][i], 4);
            }
        }
        currentMappedTrackInfo = new MappedTracks(lists, RENDERER_TYPES.clone(), support);
        select();
    }

    private void select() {
        MappedTracks mapped = currentMappedTrackInfo;
        if (mapped == null) {
            return;
        }
        TrackChoice[] chosen = new TrackChoice[mapped.rendererCount];
        for (int renderer = 0; renderer < mapped.rendererCount; renderer++) {
            TrackGroupList groups = mapped.trackGroups[renderer];
            if (params.disabledTrackTypes.contains(mapped.rendererTypes[renderer]) || groups.length == 0) {
                continue;
            }
            for (int i = 0; i < groups.length; i++) {
                TrackChoice override = params.overrides.get(groups.get(i));
                if (override != null) {
                    chosen[renderer] = override;
                }
            }
            if (chosen[renderer] == null) {
                TrackGroupInfo first = groups.get(0);
                List<Integer> tracks = new ArrayList<>();
                for (int track = 0; track < (first.type == 2 ? first.length : 1); track++) {
                    tracks.add(track);
                }
                chosen[renderer] = new TrackChoice(first, Collections.unmodifiableList(tracks));
            }
        }
        selections = chosen;
        if (invalidationListener != null) {
            invalidationListener.run();
        }
    }
}
