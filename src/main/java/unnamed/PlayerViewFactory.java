package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Makes the player screen's view: a PlayerView showing the player, whose state changes a
 * PlayerTrackSelector follows to hide the spinner and fill the quality menu.
 */
public final class PlayerViewFactory implements ValueTransform {

    public final Context context;
    public final ExoPlayer player;
    public final PlayerBuilder trackSelector;
    public final MutableState menuExpanded;
    public final MutableState options;
    public final MutableState flags;
    public final MutableState loading;

    public PlayerViewFactory(Context context, ExoPlayer player, PlayerBuilder trackSelector, MutableState menuExpanded,
            MutableState options, MutableState flags, MutableState loading) {
        this.context = context;
        this.player = player;
        this.trackSelector = trackSelector;
        this.menuExpanded = menuExpanded;
        this.options = options;
        this.flags = flags;
        this.loading = loading;
    }

    @Override
    public Object transform(Object viewContext) {
        PlayerContainerView view = new PlayerContainerView((Context) viewContext);
        view.setPlayer(player);
        player.addListener(new PlayerTrackSelector(view, trackSelector, loading, flags, options, menuExpanded));
        return view;
    }
}
