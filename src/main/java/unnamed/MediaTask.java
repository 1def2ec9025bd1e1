/*
 * Runnable that carries a target, two arguments and a task id, and when run performs one of eleven
 * unrelated jobs chosen by the id. The jobs are starting a floating text toolbar, releasing an
 * audio track, setting a crash-report custom key, forwarding load failures and errors, starting a
 * font provider load, attaching a playback metrics session, refreshing a player's period queue
 * tracker, or binding a surface view. Each branch casts the three Object fields to its own types,
 * so an id must always be created together with matching arguments.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.SurfaceView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class MediaTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int taskId;
    public final Object target;

    public MediaTask(Object target, Object arg1, Object arg2, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        PlaybackMetricsCollector metricsCollector = null;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (this.taskId) {
            case 0:
                TextToolbar toolbar = (TextToolbar) target;
                TextActionCallback actionCallback = (TextActionCallback) arg1;
                ToolbarCloser closer = (ToolbarCloser) arg2;
                // The started action mode is stored on the toolbar. A null result means none
                // started, so the closer runs to close the toolbar state.
                toolbar.actionMode = toolbar.host.startActionMode(new FloatingActionCallback(actionCallback), 1);
                if (toolbar.actionMode == null) {
                    closer.close();
                }
                break;
            case 1:
                AudioTrack audioTrack = (AudioTrack) target;
                Handler handler = (Handler) arg1;
                ReleaseListener releaseListener = (ReleaseListener) arg2;
                // Flush and release sit in a try block so that the finally block still notifies
                // the listener and updates the shared counter even if release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The release listener is posted only while the handler's looper thread is
                    // alive, because a message posted to a dead looper would never run.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaskLambda(8, releaseListener));
                    }
                    // Under the shared lock, each finished release lowers the active count by one.
                    // The release that brings it to zero shuts the shared executor down and clears
                    // the reference.
                    synchronized (AudioReleaseState.LOCK) {
                        int remaining = AudioReleaseState.activeCount - 1;
                        AudioReleaseState.activeCount = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = AudioReleaseState.executor;
                            // getClass acts as a null check: a missing executor throws
                            // NullPointerException here, before shutdown.
                            executorService.getClass();
                            executorService.shutdown();
                            AudioReleaseState.executor = null;
                        }
                    }
                }
                break;
            case 2:
                CrashReporter reporter = (CrashReporter) target;
                String key = (String) arg1;
                String value = (String) arg2;
                CrashController controller = reporter.controller;
                controller.getClass();
                // An IllegalArgumentException from the key store is caught here. Outside the
                // debuggable case it is logged and the key is dropped instead of crashing the app.
                try {
                    ((CustomKeyStore) controller.metadata.customKeys).setKey(key, value);
                } catch (IllegalArgumentException e) {
                    Context context = controller.context;
                    // Rethrown only when the app is debuggable.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                break;
            case 3:
                // Cases 3 and 4 only forward to a listener, taking the two identifiers from a
                // DispatchTarget. Cases 8 and 9 do the same with a Pair and the forwarder owner's
                // listener.
                DispatchTarget failedTarget = (DispatchTarget) target;
                ((LoadEventListener) arg1).onLoadFailed(failedTarget.first, failedTarget.second, (Exception) arg2);
                break;
            case 4:
                DispatchTarget errorTarget = (DispatchTarget) target;
                ((LoadEventListener) arg1).onLoadError(errorTarget.first, errorTarget.second, (LoadErrorHandler) arg2);
                break;
            case 5:
                FontRequestLoader requestLoader = (FontRequestLoader) target;
                LoadCallback loadCallback = (LoadCallback) arg1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) arg2;
                try {
                    // A missing provider entry is turned into an exception so that the same catch
                    // path reports it to the callback.
                    FontProviderEntry entry = StateNotifier.find(requestLoader.request);
                    if (entry == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoaderImpl loaderImpl = (FontLoaderImpl) ((FontLoader) entry.loader);
                    // The executor is assigned under the loader's own lock before load is called.
                    synchronized (loaderImpl.lock) {
                        loaderImpl.executor = threadPoolExecutor;
                    }
                    ((FontLoader) entry.loader).load(new FontLoadCallback(loadCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any failure, including a missing provider, is passed to the callback and the
                    // pool is shut down.
                    loadCallback.onError(th);
                    threadPoolExecutor.shutdown();
                }
                break;
            case 6:
                Context metricsContext = (Context) target;
                PlayerImpl player = (PlayerImpl) arg1;
                PlayerIdHolder playerIdHolder = (PlayerIdHolder) arg2;
                // getSystemService may return null when the metrics service is absent. In that
                // case no collector is created and only a warning is logged.
                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) metricsContext.getSystemService("media_metrics");
                if (mediaMetricsManager != null) {
                    metricsCollector = new PlaybackMetricsCollector(metricsContext, mediaMetricsManager.createPlaybackSession());
                }
                if (metricsCollector == null) {
                    FlowOps.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    AnalyticsCollector analytics = player.analyticsCollector;
                    analytics.getClass();
                    // The collector is added to the analytics listeners before its session id is
                    // published to the player.
                    analytics.listeners.add(metricsCollector);
                    LogSessionId sessionId = metricsCollector.session.getSessionId();
                    // Under the holder's monitor, checkState is given whether the previous id is
                    // none, and only then is the new session id stored.
                    synchronized (playerIdHolder) {
                        SessionIdHolder sessionIdHolder = playerIdHolder.holder;
                        sessionIdHolder.getClass();
                        LogSessionId previousSessionId = (LogSessionId) sessionIdHolder.sessionId;
                        Checks.checkState(SessionIds.isNone(previousSessionId));
                        sessionIdHolder.sessionId = sessionId;
                    }
                }
                break;
            case 7:
                AnalyticsBridge bridge = (AnalyticsBridge) target;
                QueueSource queueSource = (QueueSource) arg1;
                MediaPeriodKey readingPeriod = (MediaPeriodKey) arg2;
                AnalyticsCollector bridgeAnalytics = bridge.analyticsCollector;
                PeriodQueue queue = queueSource.getQueue();
                PeriodQueueTracker tracker = bridgeAnalytics.queueTracker;
                PlayerInterface playerInterface = bridgeAnalytics.player;
                playerInterface.getClass();
                // The tracker keeps its own copy of the queue. With a non-empty queue, entry 0
                // becomes the playing period and the given key becomes the reading period;
                // getClass rejects a null key.
                tracker.queue = PeriodList.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (MediaPeriodKey) queue.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only while it is still null, from the player, the
                // copied queue, the playing period and the stored period. After that, the
                // timelines are refreshed from the player's current timeline.
                if (((MediaPeriodKey) tracker.currentPeriod) == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(playerInterface, (PeriodList) tracker.queue, (MediaPeriodKey) tracker.playingPeriod, (TimelinePeriod) tracker.period);
                }
                PlayerImpl playerImpl = (PlayerImpl) playerInterface;
                tracker.updateTimelines(playerImpl.getCurrentTimeline());
                break;
            case 8:
                PeriodEventForwarder errorForwarder = (PeriodEventForwarder) target;
                // The Pair holds the integer index first and the period key second.
                Pair errorPair = (Pair) arg1;
                errorForwarder.owner.eventListener.onLoadError((Integer) errorPair.first, (MediaPeriodKey) errorPair.second, (LoadErrorHandler) arg2);
                break;
            case 9:
                PeriodEventForwarder failureForwarder = (PeriodEventForwarder) target;
                Pair failurePair = (Pair) arg1;
                failureForwarder.owner.eventListener.onLoadFailed((Integer) failurePair.first, (MediaPeriodKey) failurePair.second, (Exception) arg2);
                break;
            // Any id above 9 attaches the surface view and its callback to the binder.
            default:
                ((SurfaceBinder) target).attach((SurfaceView) arg1, (SurfaceCallback) arg2);
                break;
        }
    }
}
