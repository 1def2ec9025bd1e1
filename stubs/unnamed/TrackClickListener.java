// Stand-in for Media3's click listener on a track row of a track list.
package unnamed;

import android.view.View;

public final class TrackClickListener implements View.OnClickListener {

    public final TrackSelectionAdapter adapter;
    public final TrackSelectionState state;
    public final MediaTrackGroup trackGroup;
    public final TrackItem item;

    public TrackClickListener(TrackSelectionAdapter adapter, TrackSelectionState state,
            MediaTrackGroup trackGroup, TrackItem item) {
        this.adapter = adapter;
        this.state = state;
        this.trackGroup = trackGroup;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
    }
}
