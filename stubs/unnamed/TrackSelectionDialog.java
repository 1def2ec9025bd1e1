// Stand-in for Media3's PlayerControlView as its track lists read it: the subtitle button, its
// icons and descriptions, and the player's track state.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TrackSelectionDialog extends ControlsView {

    public ImageView subtitleButton;
    public Drawable subtitleOnDrawable;
    public Drawable subtitleOffDrawable;
    public String subtitleOnDescription;
    public String subtitleOffDescription;
    public TrackSelectionState trackState;

    public TrackSelectionDialog(Context context) {
        super(context);
    }
}
