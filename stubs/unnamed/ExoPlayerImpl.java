// Stand-in for Media3's ExoPlayerImpl with the internals that the app's inlined setMediaSource and
// prepare call. It decodes nothing: preparing has the playback thread load the source's playlist or
// manifest, hands the track groups it offers to the track selector and reports READY (3) to the
// listeners; each selection goes to the playback thread, which reads the samples of the selected
// tracks of the SLDP source (the other sources give none). A failed load or read reports IDLE (1)
// with the error.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl implements ExoPlayer {

    public final PlayerBuilder trackSelector;
    public final BufferConfig loadControl;
    public final InternalPlayer handler;
    public final ArrayList<MediaSourceListEntry> mediaSourceList = new ArrayList<>();
    public final boolean useLazyPreparation = true;
    public RandomShuffleOrder shuffleOrder = new RandomShuffleOrder(new Random());
    public boolean shuffleModeEnabled;
    public int pendingOperations;
    public PlaybackInfo playbackInfo;

    private final Looper applicationLooper;
    private final Handler applicationHandler;
    private final CopyOnWriteArrayList<ComponentListener> listeners = new CopyOnWriteArrayList<>();

    public ExoPlayerImpl(MediaSourceFactoryBuilder builder) {
        trackSelector = (PlayerBuilder) builder.trackSelectorSupplier.get();
        loadControl = (BufferConfig) builder.loadControlSupplier.get();
        applicationLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        applicationHandler = new Handler(applicationLooper);
        playbackInfo = PlaybackInfo.createDummy(new TrackSelectorResult());
        handler = new InternalPlayer(this);
        trackSelector.invalidationListener = () -> handler.messages.obtain(InternalPlayer.MSG_SELECT, trackSelector.selections).send();
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** The window the given state plays in. */
    public int notifyTimeline(PlaybackInfo info) {
        return Math.max(0, info.timeline.indexOf(info.periodId.periodUid));
    }

    /** Tells the playback thread to drop the sources it has. */
    public void stopInternal() {
        handler.messages.obtain(InternalPlayer.MSG_STOP, null).send();
    }

    /** The window's period uid and the start position (us) for a position in ms. */
    public Pair periodPositionFor(Timeline timeline, int windowIndex, long positionMs) {
        Object uid = timeline.isEmpty() || windowIndex < 0 ? PlaybackInfo.DUMMY_PERIOD_ID.periodUid : timeline.uidOf(windowIndex);
        return new Pair(uid, positionMs == -9223372036854775807L ? 0L : Util.msToUs(positionMs));
    }

    public PlaybackInfo maskTimeline(PlaybackInfo info, Timeline timeline, Pair periodPosition) {
        MediaPeriodId id = timeline.isEmpty() ? PlaybackInfo.DUMMY_PERIOD_ID : new MediaPeriodId(periodPosition.first);
        long positionUs = (Long) periodPosition.second;
        return info.withTimeline(timeline)
                .withNewPosition(id, positionUs, positionUs, positionUs, 0, TrackGroupArray.EMPTY, info.trackSelectorResult, ArrayBackedList.EMPTY)
                .withLoadingMediaPeriodId(id);
    }

    public static PlaybackInfo withPlaybackState(PlaybackInfo info, int playbackState) {
        return info.withPlaybackState(playbackState);
    }

    public long currentPositionUs(PlaybackInfo info) {
        return info.timeline.isEmpty() ? 0 : info.getEstimatedPositionUs();
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex,
            boolean repeatCurrentMediaItem) {
        PlaybackInfo previous = playbackInfo;
        playbackInfo = info;
        if (previous.playbackState != info.playbackState) {
            for (ComponentListener listener : listeners) {
                listener.onPlaybackStateChanged(info.playbackState);
            }
        }
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        playbackInfo = playbackInfo.withPlayWhenReady(reason, 0, playWhenReady);
    }

    public void prepare() {
        verifyApplicationThread();
        if (playbackInfo.playbackState != 1) {
            return;
        }
        PlaybackInfo info = playbackInfo.withPlaybackError(null).withPlaybackState(playbackInfo.timeline.isEmpty() ? 4 : 2);
        pendingOperations++;
        handler.messages.obtain(InternalPlayer.MSG_PREPARE, null).send();
        updatePlaybackInfo(info, 1, false, 5, -9223372036854775807L, -1, false);
    }

    /** From the playback thread: the source is loaded. */
    void onSourceLoaded(MediaSource source, List<TrackGroupInfo> groups, Exception error) {
        applicationHandler.post(() -> {
            if (mediaSourceList.isEmpty() || mediaSourceList.get(0).mediaSource != source || playbackInfo.playbackState != 2) {
                return;
            }
            pendingOperations--;
            if (error != null) {
                updatePlaybackInfo(playbackInfo.withPlaybackError(new PlaybackException(2001, error)).withPlaybackState(1), 0, false, 0, 0, -1, false);
                return;
            }
            trackSelector.selectTracks(groups);
            updatePlaybackInfo(playbackInfo.withPlaybackState(3), 0, false, 0, 0, -1, false);
        });
    }

    /** From the playback thread: reading the source's samples failed. */
    void onPlaybackError(MediaSource source, Exception error) {
        applicationHandler.post(() -> {
            if (mediaSourceList.isEmpty() || mediaSourceList.get(0).mediaSource != source || playbackInfo.playbackState == 1) {
                return;
            }
            updatePlaybackInfo(playbackInfo.withPlaybackError(new PlaybackException(2001, error)).withPlaybackState(1), 0, false, 0, 0, -1, false);
        });
    }

    @Override
    public void addListener(ComponentListener listener) {
        listeners.add(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    @Override
    public void release() {
        handler.messages.obtain(InternalPlayer.MSG_RELEASE, null).send();
        // A source still loading (StreamSource waiting for its tracks) holds the playback thread:
        // the interrupt ends its wait, so the release runs now.
        handler.thread.interrupt();
        listeners.clear();
        playbackInfo = playbackInfo.withPlaybackState(1);
    }
}
