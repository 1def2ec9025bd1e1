/*
 * Runs one of two menu actions after hiding the sheet. Kind 9 starts the player activity with the
 * menu's URL and the current stream's mode and buffering. Any other kind copies the current
 * stream's URL to the clipboard from a coroutine in the screen's scope. Each constructor fills
 * only the fields its action uses and leaves the rest null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.dorsara.player.PlayerActivity;
import com.dorsara.player.entity.Stream;

/**
 * Menu actions; each first closes the menu. Kind 9 plays an SLDP URL with ExoPlayer (source type
 * 4, the SLDP source). Kind 10 copies the stream's URL to the clipboard, in the screen's scope.
 */
public final class MenuActionLambda implements ValueSupplier {

    public final Context context;
    public final MutableState sheetVisible;
    public final String uri;
    public final MutableState stream;
    public final Provider scope;
    public final PlatformService clipboard;
    public final int kind;

    /**
     * Used for the play action: it needs a context and the URL to play, and scope and clipboard
     * stay null.
     */
    public MenuActionLambda(Context context, MutableState sheetVisible, String uri, MutableState stream, int kind) {
        this.context = context;
        this.sheetVisible = sheetVisible;
        this.uri = uri;
        this.stream = stream;
        this.scope = null;
        this.clipboard = null;
        this.kind = kind;
    }

    /**
     * Used for the copy action: the URL comes from the stream state when the action runs, so no
     * context or URL is kept.
     */
    public MenuActionLambda(MutableState sheetVisible, MutableState stream, Provider scope, PlatformService clipboard, int kind) {
        this.context = null;
        this.sheetVisible = sheetVisible;
        this.uri = null;
        this.stream = stream;
        this.scope = scope;
        this.clipboard = clipboard;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The sheet is hidden before anything else, so it closes even when the activity cannot be
        // started.
        sheetVisible.setValue(false);
        Stream current = (Stream) stream.getValue();
        if (kind == 9) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.setAction("com.dorsara.player.PLAY_EXO");
            intent.putExtra("uri", uri);
            intent.putExtra("sourceType", 4);
            intent.putExtra("drmType", 0);
            // Type 0 with an empty license URL starts playback without DRM.
            intent.putExtra("drmLicenseUri", "");
            intent.putExtra("mode", current.getMode());
            intent.putExtra("buffering", current.getBuffering());
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // The player activity could not be started.
            }
        } else {
            // The URL is read before launching, so the coroutine copies the value the stream held
            // when the item was tapped.
            String url = current.getUri();
            Coroutines.launch((CoroutineScope) scope, null, null, (ComposableFunction) (receiver, completion) -> {
                clipboard.setText(url);
                return Unit.INSTANCE;
            }, 3);
        }
        return Unit.INSTANCE;
    }
}
