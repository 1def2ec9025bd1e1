package unnamed;

import com.dorsara.player.PlayerActivity;

/**
 * The player activity's content (kind 0): shows the request that the activity's queue holds; an
 * ExoRequest plays in ExoPlayerHelper's player.
 */
public final class PlayerScreen implements ComposableFunction {

    public final PlayerActivity activity;

    public final int kind;

    public PlayerScreen(PlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RequestQueue requests = activity.requests;
        if (requests.size() > 0) {
            Object request = requests.get(requests.size() - 1);
            composer.startReplaceGroup(request.getClass().getName().hashCode());
            if (request instanceof ExoRequest) {
                ExoRequest exo = (ExoRequest) request;
                ExoPlayerHelper.showPlayer(exo.uri, exo.sourceType, exo.drmType, exo.drmLicenseUri, exo.mode,
                        exo.buffering, composer, 0);
            } else {
                Widgets.text(request.toString(), composer);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
