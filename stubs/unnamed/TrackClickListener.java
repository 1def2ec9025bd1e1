// Stand-in for Media3's click listener on a track row of a track list.
package unnamed;

import android.view.View;

public final class TrackClickListener implements View.OnClickListener {

    public TrackClickListener(TrackSelectionAdapter adapter, TrackSelectionState state,
            MediaTrackGroup trackGroup, TrackItem item) {
    }

    @Override
    public void onClick(View view) {
    }
}
