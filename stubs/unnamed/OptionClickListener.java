// Stand-in for Media3's click listener on a track list's leading auto/none row.
package unnamed;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public OptionClickListener(int kind, TrackSelectionAdapter adapter) {
    }

    @Override
    public void onClick(View view) {
    }
}
