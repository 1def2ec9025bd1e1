package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Kind 5, run when the player view is placed (API 31+): the activity enters picture-in-picture by
 * itself when the user leaves it while the player is ready.
 */
public final class PlayerContextAction implements ValueTransform {

    public final int kind;
    public final ExoPlayer player;
    public final Context context;

    public PlayerContextAction(int kind, ExoPlayer player, Context context) {
        this.kind = kind;
        this.player = player;
        this.context = context;
    }

    @Override
    public Object transform(Object layoutCoordinates) {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ((Activity) context).setPictureInPictureParams(new PictureInPictureParams.Builder()
                    .setAutoEnterEnabled(player.getPlaybackState() == 3)
                    .build());
        }
        return Unit.INSTANCE;
    }
}
