/*
 * Player listener that keeps the view's screen on while buffering or ready. Once playback is
 * ready, it rebuilds the list of selectable video resolutions: it walks the selector's mapped
 * track info, collects a width x height option for each supported track of a type 2 renderer, and
 * sorts the options. It publishes them with a selection flag list that starts with true, and sets
 * two boolean states to false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlayerTrackSelector implements ComponentListener {
    public final PlayerContainerView playerView;
    public final MutableState trackGroupOptions;
    public final MutableState trackInfo;
    public final MutableState trackOptions;
    public final PlayerBuilder trackSelector;
    public final MutableState tracksAvailable;

    public PlayerTrackSelector(PlayerContainerView playerView, PlayerBuilder trackSelector, MutableState trackInfo, MutableState trackGroupOptions, MutableState trackOptions, MutableState tracksAvailable) {
        this.playerView = playerView;
        this.trackSelector = trackSelector;
        this.trackInfo = trackInfo;
        this.trackGroupOptions = trackGroupOptions;
        this.trackOptions = trackOptions;
        this.tracksAvailable = tracksAvailable;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        String message = "Changed state to ".concat(playbackState == 1 ? "ExoPlayer.STATE_IDLE" : playbackState == 2 ? "ExoPlayer.STATE_BUFFERING" : playbackState == 3 ? "ExoPlayer.STATE_READY" : playbackState == 4 ? "ExoPlayer.STATE_ENDED" : "UNKNOWN_STATE");
        DebugLog.log(new Object[0]);
        // States 2 and 3 are buffering and ready, as the labels above show. Idle, ended and
        // unknown states let the screen turn off.
        this.playerView.setKeepScreenOn(playbackState == 2 || playbackState == 3);
        if (playbackState == 3) {
            this.trackInfo.setValue(Boolean.FALSE);
            ArrayList options = new ArrayList();
            MappedTracks mappedTracks = this.trackSelector.currentMappedTrackInfo;
            // With no mapped info yet, the renderer count is 0 and the loop is skipped, so an
            // empty option list is published.
            int rendererCount = mappedTracks == null ? 0 : mappedTracks.rendererCount;
            for (int renderer = 0; renderer < rendererCount; renderer++) {
                TrackGroupList rendererGroups = mappedTracks != null ? mappedTracks.trackGroups[renderer] : null;
                // Renderers whose group list is empty are skipped.
                if (rendererGroups == null || rendererGroups.length != 0) {
                    if (mappedTracks != null) {
                        int[] trackTypes = mappedTracks.rendererTypes;
                        // Only renderers whose type is 2 contribute options.
                        if (trackTypes[renderer] == 2) {
                            TrackGroupList trackGroups = mappedTracks.trackGroups[renderer];
                            trackGroups.getClass();
                            int groupCount = trackGroups.length;
                            for (int group = 0; group < groupCount; group++) {
                                int trackCount = trackGroups.get(group).length;
                                for (int track = 0; track < trackCount; track++) {
                                    // Only formats whose support level is 4 are offered.
                                    if ((mappedTracks.formatSupport[renderer][group][track] & 7) == 4) {
                                        TrackGroupInfo groupInfo = trackGroups.get(group);
                                        AudioSinkFormat format = groupInfo.formats[track];
                                        format.getClass();
                                        int width = format.width;
                                        int height = format.height;
                                        // The choice pairs the track's group with its index
                                        // wrapped by formatIndex. The label is width x height, for
                                        // example 1280x720, and the width is passed as the third
                                        // value.
                                        TrackChoice choice = new TrackChoice(groupInfo, IndexLists.formatIndex(track));
                                        options.add(new VideoTrackOption(width + "x" + height, choice, width));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The options are sorted with IndexedComparator(10) into a new list, and that sorted
            // list is what gets published.
            List sorted = ListUtils.sortedWith(options, new IndexedComparator(10));
            ArrayList selectionFlags = new ArrayList();
            // The flag list has one more entry than there are options: a leading true, then one
            // false for each option. For example, three options give [true, false, false, false].
            selectionFlags.add(Boolean.TRUE);
            int size = sorted.size();
            for (int index = 0; index < size; index++) {
                selectionFlags.add(Boolean.FALSE);
            }
            // The flags are published before the options, and tracksAvailable is set to false
            // last.
            this.trackGroupOptions.setValue(selectionFlags);
            this.trackOptions.setValue(sorted);
            this.tracksAvailable.setValue(Boolean.FALSE);
        }
    }
}
