/*
 * Shows each Stream of the streams state as a list item with its name and URI, in a column offset
 * by fabOffset. Tapping an item stores that Stream in activeStream and sets overlayVisible to
 * true. A value remembered at this slot makes the permission check run once, not on every
 * recomposition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.dorsara.player.entity.Stream;

import java.util.List;

/**
 * The list of saved streams. Tapping a stream makes it the active one and opens its menu. The
 * first time the list shows, the local-network permission is asked for when it is not granted.
 */
public final class ScreenContentLambda implements ContentFunction {

    public final float fabOffset;

    public final Activity activity;

    public final MutableState streams;

    public final Context context;

    public final PermissionState localNetwork;

    public final MutableState activeStream;

    public final MutableState overlayVisible;

    public ScreenContentLambda(float fabOffset, Activity activity, MutableState streams, Context context,
            PermissionState localNetwork, MutableState activeStream, MutableState overlayVisible) {
        this.fabOffset = fabOffset;
        this.activity = activity;
        this.streams = streams;
        this.context = context;
        this.localNetwork = localNetwork;
        this.activeStream = activeStream;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The empty sentinel shows only on the first composition here; storing TRUE makes every
        // later pass skip the check.
        if (composer.rememberedValue() == ComposerSentinels.empty) {
            composer.updateRememberedValue(Boolean.TRUE);
            // With a null activity no request is made, and none follows later either, because the
            // flag is already stored.
            if (activity != null && !localNetwork.isGranted()) {
                localNetwork.launchPermissionRequest(activity);
            }
        }
        // The list is read once per pass, and each item's tap lambda captures its own Stream.
        List<?> list = ((StreamListState) streams.getValue()).list;
        Widgets.column(fabOffset, () -> {
            for (Object item : list) {
                Stream stream = (Stream) item;
                Widgets.listItem(stream.getName(), stream.getUri(), () -> {
                    activeStream.setValue(stream);
                    overlayVisible.setValue(true);
                    return Unit.INSTANCE;
                }, composer);
            }
        }, composer);
        return Unit.INSTANCE;
    }
}
