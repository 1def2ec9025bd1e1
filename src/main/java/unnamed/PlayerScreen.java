package unnamed;

import android.content.Context;

import com.dorsara.player.PlayerActivity;
import com.dorsara.player.entity.Stream;
import com.dorsara.player.entity.StreamGroup;

import io.objectbox.Box;

import java.util.NavigableSet;

/**
 * The player activity's content (kind 0): the screen for the newest request in the activity's
 * queue. A saved stream (SldpRequest) plays in a player session; an id that is not saved shows
 * nothing. A link from another app plays with the settings its query gives. An ExoRequest plays in
 * ExoPlayerHelper's player. A saved wall (WallRequest) plays its streams side by side, each in its
 * own session. A new request replaces the screen, and
 * the old session stops with it.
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
        if (requests.size() == 0) {
            return Unit.INSTANCE;
        }
        Object request = requests.get(requests.size() - 1);
        composer.startReplaceGroup(System.identityHashCode(request));
        if (request instanceof SldpRequest) {
            Stream stream = RangeUtils.boxStore == null ? null
                    : RangeUtils.boxStore.boxFor(Stream.class).get(((SldpRequest) request).streamId);
            if (stream != null && stream.getUri() != null) {
                live(stream.getName(), PlayerSession.requestOf(stream), stream.getId(), composer);
            }
        } else if (request instanceof UriPlaybackRequest) {
            link((UriPlaybackRequest) request, composer);
        } else if (request instanceof ExoRequest) {
            ExoRequest exo = (ExoRequest) request;
            ExoPlayerHelper.showPlayer(exo.uri, exo.sourceType, exo.drmType, exo.drmLicenseUri, exo.mode,
                    exo.buffering, composer, 0);
        } else if (request instanceof WallRequest) {
            wall(((WallRequest) request).wallId, composer);
        } else {
            Widgets.text(request.toString(), composer);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /** A link: StreamJob 11 reads its settings off the main thread, then it plays as a live stream. */
    static void link(UriPlaybackRequest request, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            PlaybackParams params = new PlaybackParams();
            Coroutines.launch(ScopeFactory.create(null), DispatcherType.WORKER, null, new StreamJob(request, params, null, 11), 2);
            remembered = params;
            composer.updateRememberedValue(remembered);
        }
        PlaybackParams params = (PlaybackParams) remembered;
        if (params.state.getValue() instanceof Active) {
            live(params.url, PlayerSession.requestOf(params), 0, composer);
        }
    }

    /** The wall's saved streams in its order, in a grid of its rows and columns. */
    static void wall(long wallId, Composer composer) {
        StreamGroup wall = RangeUtils.boxStore == null ? null : RangeUtils.boxStore.boxFor(StreamGroup.class).get(wallId);
        if (wall == null) {
            return;
        }
        Box<Stream> streams = RangeUtils.boxStore.boxFor(Stream.class);
        String ids = wall.getStreamIds() == null ? "" : wall.getStreamIds();
        composer.node("grid", () -> {
            for (String id : ids.split(",")) {
                Stream stream = id.trim().matches("\\d+") ? streams.get(Long.parseLong(id.trim())) : null;
                if (stream != null && stream.getUri() != null) {
                    composer.startReplaceGroup(id.hashCode());
                    live(stream.getName(), PlayerSession.requestOf(stream), stream.getId(), composer);
                    composer.endGroup(false);
                }
            }
        }).set("text", wall.getName()).set("rows", wall.getRows()).set("cols", wall.getCols());
    }

    /** While a live stream is shown, the activity's system bars hide when it starts and show when it stops. */
    static Disposable immersive(Context context) {
        android.app.Activity activity = ContextUtils.findActivity(context);
        if (!(activity instanceof BaseActivity)) {
            return () -> { };
        }
        StateRegistry lifecycle = ((BaseActivity) activity).getLifecycle();
        LifecycleCallbackWrapper bars = new LifecycleCallbackWrapper(1, new EdgeToEdgeLegacy(0, activity));
        lifecycle.addObserver(bars);
        return () -> lifecycle.removeObserver(bars);
    }

    /** A live stream: its session, started once, its status, its quality menu, and the screen kept on. */
    static void live(String name, StreamRequest request, long streamId, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            PlayerSession session = new PlayerSession(context, request);
            session.streamId = streamId;
            remembered = session;
            composer.updateRememberedValue(remembered);
        }
        PlayerSession session = (PlayerSession) remembered;
        Object expanded = composer.rememberedValue();
        if (expanded == ComposerSentinels.empty) {
            expanded = MutableStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expanded);
        }
        MutableState menuExpanded = (MutableState) expanded;
        AnimationHelper.runEffect(Unit.INSTANCE, new ActivityTaskRunner(context, 0), composer);
        AnimationHelper.runEffect(Unit.INSTANCE, scope -> immersive(context), composer);
        composer.node("player", () -> {
            Widgets.text((String) session.status.getValue(), composer);
            qualityMenu(session.player, menuExpanded, composer);
        }).set("text", name).set("url", request.url);
    }

    /**
     * A stream with several video renditions (SLDP): them, labelled by size as the ExoPlayer screen
     * labels its own, the playing one checked, behind the same menu button; a choice switches the
     * stream to it.
     */
    static void qualityMenu(StreamPlayer player, MutableState expanded, Composer composer) {
        for (Object id : player.videoTracks.keySet()) {
            NavigableSet tracks = (NavigableSet) player.videoTracks.get(id);
            if (tracks == null || tracks.size() < 2) {
                continue;
            }
            IconButtons.iconButton(0, new StateCallback(expanded, 5), AnimationHelper.MENU_ICON, composer, null, null, null, false);
            DropdownMenus.menu((Boolean) expanded.getValue(), new StateCallback(expanded, 6), null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.create(0, (ContentFunction) (scope, c, changed) -> {
                        for (Object item : tracks) {
                            ClockState track = (ClockState) item;
                            DropdownMenus.item(track.size.getWidth() + "x" + track.size.getHeight(), track == player.primaryTrack, () -> {
                                expanded.setValue(Boolean.FALSE);
                                player.handleTrackSwitch((Integer) id, track.trackId);
                                return Unit.INSTANCE;
                            }, composer);
                        }
                        return Unit.INSTANCE;
                    }, composer), composer, 48);
        }
    }
}
