// Stand-in for Media3's PlayerView: the view that shows a player. Nothing is drawn.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

public class PlayerContainerView extends FrameLayout {

    private ExoPlayer player;

    public PlayerContainerView(Context context) {
        super(context);
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public ExoPlayer getPlayer() {
        return player;
    }
}
