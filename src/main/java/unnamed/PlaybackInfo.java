/*
 * A snapshot of player state: most fields are final, and every change produces a new instance
 * through a copy method that passes on all twenty constructor values and swaps one or a few. The
 * four volatile position and buffering fields are the exception. They are non-final, so they can
 * be rewritten in place and read across threads, which is why getEstimatedPositionUs reads
 * positionUs and positionUpdateTimeMs in a retry loop. The position is extrapolated from the last
 * stored position, the elapsedRealtime at which it was stored and the playback speed, but only
 * while isPlaying holds.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackInfo {
    /**
     * Wraps a new Object created once at class load; every dummy state shares this single instance
     * as both its playing and its loading period.
     */
    public static final MediaPeriodId DUMMY_PERIOD_ID = new MediaPeriodId(new Object());
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long discontinuityPositionUs;
    public final int playbackState;
    public final PlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List staticMetadata;
    public final MediaPeriodId loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * These four are the only fields that can change after construction; positionUs together with
     * positionUpdateTimeMs forms the anchor for position estimates.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionUpdateTimeMs;
    public final boolean sleepingForOffload;

    /**
     * Every copy method must keep this argument order exactly: many neighbouring parameters share
     * a type (several longs, ints, MediaPeriodIds and booleans), so a swap would still compile.
     */
    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedContentPositionUs, long discontinuityPositionUs, int playbackState, PlaybackException playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata, MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playWhenReadyChangeReason, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.sleepingForOffload = sleepingForOffload;
    }

    /**
     * Starting state: empty timeline, DUMMY_PERIOD_ID as both the playing and the loading period,
     * state 1, no error, not loading, empty track groups and metadata, playWhenReady false with
     * change reason 1, default parameters, and every position, duration and update time zero. Only
     * the track selector result comes from the caller.
     */
    public static PlaybackInfo createDummy(TrackSelectorResult emptyTrackSelectorResult) {
        return new PlaybackInfo(Timeline.EMPTY, DUMMY_PERIOD_ID, -9223372036854775807L, 0L, 1, null, false, TrackGroupArray.EMPTY, emptyTrackSelectorResult, ArrayBackedList.EMPTY, DUMMY_PERIOD_ID, false, 1, 0, PlaybackParameters.DEFAULT, 0L, 0L, 0L, 0L, false);
    }

    /**
     * Freezes the current estimate into positionUs and stamps positionUpdateTimeMs with the
     * current elapsedRealtime, so later estimates start from this new anchor. Example: if the
     * position was stored 2,000 ms ago while playing at speed 1.0, the estimate adds 2,000 to its
     * millisecond form before it is stored.
     */
    public final PlaybackInfo copyWithEstimatedPosition() {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, getEstimatedPositionUs(), SystemClock.elapsedRealtime(), sleepingForOffload);
    }

    public final PlaybackInfo withIsLoading(boolean isLoading) {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    public final PlaybackInfo withLoadingMediaPeriodId(MediaPeriodId loadingMediaPeriodId) {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    /**
     * The parameter order differs from the constructor, with positionUs second. Track groups, the
     * selector result and static metadata are replaced, and positionUpdateTimeMs is stamped with
     * the current time. bufferedPositionUs is kept from this instance, while
     * totalBufferedDurationUs is replaced.
     */
    public final PlaybackInfo withNewPosition(MediaPeriodId periodId, long positionUs, long requestedContentPositionUs, long discontinuityPositionUs, long totalBufferedDurationUs, TrackGroupArray trackGroupArray, TrackSelectorResult trackSelectorResult, List staticMetadata) {
        return new PlaybackInfo(this.timeline, periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroupArray, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), sleepingForOffload);
    }

    /**
     * The arguments run reason, suppression reason, then the flag, unlike the field order. The
     * position anchor is kept, so a later estimate still measures from the last position update.
     */
    public final PlaybackInfo withPlayWhenReady(int playWhenReadyChangeReason, int playbackSuppressionReason, boolean playWhenReady) {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    public final PlaybackInfo withPlaybackError(PlaybackException playbackError) {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    public final PlaybackInfo withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    /**
     * Only the state changes and the anchor is kept, so moving to or from state 3 switches
     * getEstimatedPositionUs between extrapolating from that anchor and returning positionUs as
     * stored.
     */
    public final PlaybackInfo withPlaybackState(int playbackState) {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    public final PlaybackInfo withSleepingForOffload(boolean sleepingForOffload) {
        return new PlaybackInfo(this.timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    /**
     * Swaps the timeline but leaves periodId and loadingMediaPeriodId as they were.
     */
    public final PlaybackInfo withTimeline(Timeline timeline) {
        return new PlaybackInfo(timeline, this.periodId, requestedContentPositionUs, discontinuityPositionUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, sleepingForOffload);
    }

    /**
     * When not playing, the stored position is returned unchanged. While playing, the time elapsed
     * since the last update is scaled by playbackParameters.speed and added to the position in
     * milliseconds. The (long) cast truncates, so 201 ms at speed 1.5 adds 301, not 301.5.
     */
    public final long getEstimatedPositionUs() {
        if (!isPlaying()) {
            return this.positionUs;
        }
        long updateTimeMs;
        long positionUs;
        // read both volatile fields until they form a consistent pair
        do {
            // The update time is read before and after the position. If a writer changed it in
            // between, the pair may mix two updates, so the loop reads again.
            updateTimeMs = this.positionUpdateTimeMs;
            positionUs = this.positionUs;
        } while (updateTimeMs != this.positionUpdateTimeMs);
        // Uses the same elapsedRealtime clock that the copy methods stamp into
        // positionUpdateTimeMs, so the difference is in milliseconds since boot.
        long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
        return SeekUtil.msToUs(SeekUtil.usToMs(positionUs) + (long) (elapsedMs * playbackParameters.speed));
    }

    /**
     * All three conditions are required: state 3, playWhenReady set and suppression reason 0. Any
     * other combination freezes the estimate at positionUs.
     */
    public final boolean isPlaying() {
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }
}
