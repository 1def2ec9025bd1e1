package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorsara.player.PlayerActivity;
import com.dorsara.player.entity.Stream;

/**
 * Menu actions that start the player; each first closes the menu. Kind 0 plays the stream as
 * SharedUtils.launchPlayer chooses; kind 1 opens its URL as an app link, the way another app would.
 */
public final class StreamLaunchAction implements ValueSupplier {

    public final Context context;
    public final MutableState sheetVisible;
    public final MutableState stream;
    public final int kind;

    public StreamLaunchAction(Context context, MutableState sheetVisible, MutableState stream, int kind) {
        this.context = context;
        this.sheetVisible = sheetVisible;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object get() {
        sheetVisible.setValue(false);
        Stream current = (Stream) stream.getValue();
        if (kind == 0) {
            SharedUtils.launchPlayer(context, current);
        } else if (current.getUri() != null) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current.getUri()), context, PlayerActivity.class));
            } catch (ActivityNotFoundException unused) {
                // The player activity could not be started.
            }
        }
        return Unit.INSTANCE;
    }
}
