/*
 * One Runnable type that runs three repeating playback-sync jobs on an AudioRenderer's Handler,
 * chosen by taskType. Type 0 waits until video can start. Type 1 tracks the MediaSync render
 * position and reports stalls. Any other value tunes playback speed to keep the stream clock
 * aligned. Each job reads and writes the renderer's shared fields and continues by posting the
 * task the renderer stores for that job. A loop ends only when a branch returns without posting.
 */
package unnamed;

import android.media.MediaSync;
import android.media.MediaTimestamp;
import android.os.Handler;
import android.util.Log;

public final class SyncRunnable implements Runnable {
    public final int taskType;
    public final AudioRenderer renderer;

    /**
     * taskType selects the job in run(): 0, 1, or any other value for speed control.
     */
    public SyncRunnable(AudioRenderer audioRenderer, int taskType) {
        this.taskType = taskType;
        this.renderer = audioRenderer;
    }

    @Override
    public final void run() {
        AudioRenderer audioRenderer = this.renderer;
        switch (this.taskType) {
            case 0:
                // Starts video playback once the clock is aligned or enough data is buffered.
                SyncRunnable startVideoTask = audioRenderer.startVideoTask;
                Handler handler = audioRenderer.handler;
                // With no video stream yet, nothing can start, so the same task is retried after
                // 100 ms.
                if (audioRenderer.videoStream == null) {
                    handler.postDelayed(startVideoTask, 100L);
                    return;
                }
                boolean steady = audioRenderer.steadyMode;
                ClockState clockState = audioRenderer.videoClock;
                // In steady mode, the clock deviation at the current play position, read in
                // microseconds, decides. Above 0.1 the start is deferred by deviation times 1000
                // ms, so a deviation of 0.25 retries after 250 ms. Otherwise video starts at once.
                if (steady) {
                    double deviation = clockState.deviation(clockState.playPosition.preciseValueIn(1000000));
                    Log.v("PlayerV23", "MaybeStartVideo steady:" + deviation);
                    if (deviation > 0.1d) {
                        handler.postDelayed(startVideoTask, (long) (deviation * 1000.0d));
                        return;
                    } else {
                        audioRenderer.videoStream.start();
                        return;
                    }
                }
                // Buffered time is the clock value minus the play position, both in milliseconds.
                // For example, 5400 - 3000 = 2400 starts video against a threshold of 2000; below
                // the threshold the check repeats every 100 ms.
                long bufferedMs = clockState.clock.valueIn(1000) - audioRenderer.videoClock.playPosition.valueIn(1000);
                Log.d("PlayerV23", BuilderFormatter.of(bufferedMs, "hasDuration(ms.)=", " buffering(ms.)=").append(audioRenderer.bufferingThresholdMs).toString());
                if (bufferedMs >= audioRenderer.bufferingThresholdMs) {
                    audioRenderer.videoStream.start();
                    return;
                } else {
                    handler.postDelayed(startVideoTask, 100L);
                    return;
                }
            case 1:
                // Updates stream offsets from the render position and checks for starvation.
                MediaSync mediaSync = audioRenderer.mediaSync;
                // Without a MediaSync nothing is reposted, so the starvation loop stops here.
                if (mediaSync != null) {
                    MediaTimestamp timestamp = mediaSync.getTimestamp();
                    if (timestamp != null) {
                        long firstAnchorUs = audioRenderer.firstAnchorTimeUs;
                        // The first anchor seen is latched, with -1 meaning unset, so the render
                        // position counts from the first timestamp. For example, anchors of
                        // 2,000,000 and then 5,500,000 µs give 3500 ms.
                        if (firstAnchorUs == -1) {
                            firstAnchorUs = timestamp.getAnchorMediaTimeUs();
                            audioRenderer.firstAnchorTimeUs = firstAnchorUs;
                        }
                        long renderPositionMs = (timestamp.getAnchorMediaTimeUs() - firstAnchorUs) / 1000;
                        audioRenderer.renderPositionMs = renderPositionMs;
                        // Each stream's latency offset is recomputed on every pass as its start
                        // time minus the render position.
                        if (audioRenderer.videoStream != null && audioRenderer.videoClock != null) {
                            audioRenderer.videoClock.timing.latencyOffsetMs = audioRenderer.videoStream.startTime - renderPositionMs;
                        }
                        SyncedStream syncedStream = audioRenderer.audioStream;
                        if (syncedStream != null && audioRenderer.audioClock != null) {
                            audioRenderer.audioClock.timing.latencyOffsetMs = syncedStream.startTime - renderPositionMs;
                        }
                        audioRenderer.updateRenderTime();
                        // Delta is the gap between media progress and the real time elapsed from
                        // renderStartNs to renderNowNs, converted from ns to ms. For example, a
                        // render position of 10000 against a real time of 10600 gives 600.
                        long delta = Math.abs(audioRenderer.renderPositionMs - ((audioRenderer.renderNowNs - audioRenderer.renderStartNs) / 1000000));
                        // Stalls are reported only at speed 1.0, where media time should advance
                        // with real time.
                        if (delta > audioRenderer.starvationThresholdMs && audioRenderer.currentSpeed == 1.0f) {
                            Log.w("PlayerV23", "verifyStarvation delta = " + delta);
                            Log.w("PlayerV23", "renderPosition: " + audioRenderer.renderPositionMs + " renderRealTime: " + ((audioRenderer.renderNowNs - audioRenderer.renderStartNs) / 1000000));
                            // The stall is charged to the audio clock's connection when there is
                            // one, else to the video clock's. reportEvent(1, 1) fires in every
                            // case.
                            ClockState audioClock = audioRenderer.audioClock;
                            if (audioClock != null) {
                                ConnectionManager.INSTANCE.reportStall(audioClock.connectionId);
                            } else {
                                ClockState videoClock = audioRenderer.videoClock;
                                if (videoClock != null) {
                                    ConnectionManager.INSTANCE.reportStall(videoClock.connectionId);
                                }
                            }
                            audioRenderer.reportEvent(1, 1);
                        }
                    }
                    Handler checkHandler = audioRenderer.handler;
                    SyncRunnable starvationCheckTask = audioRenderer.starvationCheckTask;
                    // A missing timestamp retries after 100 ms; otherwise the next check comes in
                    // 1 s.
                    if (timestamp == null) {
                        checkHandler.postDelayed(starvationCheckTask, 100L);
                        return;
                    } else {
                        checkHandler.postDelayed(starvationCheckTask, 1000L);
                        return;
                    }
                }
                return;
            default:
                // Adjusts the playback speed to keep the stream clock aligned.
                SyncRunnable speedCheckTask = audioRenderer.speedCheckTask;
                Handler speedHandler = audioRenderer.handler;
                MediaSync speedSync = audioRenderer.mediaSync;
                // With no MediaSync, or with jumpBackCount set to -1 after too many jump-backs,
                // the speed loop ends without reposting.
                if (speedSync == null || audioRenderer.jumpBackCount == -1) {
                    return;
                }
                MediaTimestamp speedTimestamp = speedSync.getTimestamp();
                int delay;
                if (speedTimestamp != null) {
                    long frameTimeUs = speedTimestamp.getAnchorMediaTimeUs();
                    Log.v("PlayerV23", BuilderFormatter.of(frameTimeUs, "frame time ", " (").append(frameTimeUs - audioRenderer.lastFrameTimeUs).append(") speed: ").append(audioRenderer.currentSpeed).toString());
                    // A frame time before the scheduled check point, or behind the last frame
                    // seen, means the check ran early or playback moved back. No speed change is
                    // made.
                    if (frameTimeUs < audioRenderer.nextCheckTimeUs || frameTimeUs < audioRenderer.lastFrameTimeUs) {
                        int retryDelay;
                        // A step back of less than 50 ms (50000 µs) is treated as jitter and
                        // retried after 1 ms; larger drops count as jump-backs.
                        if (frameTimeUs - audioRenderer.lastFrameTimeUs > -50000L) {
                            retryDelay = 1;
                        } else {
                            Log.w("PlayerV23", "Player jump back detected");
                            // At five jump-backs, speed returns to 1.0, event (1, 4) is reported,
                            // and -1 disables this loop for good.
                            if (audioRenderer.jumpBackCount >= 5) {
                                audioRenderer.reportEvent(1, 4);
                                audioRenderer.setSpeed(1.0f);
                                audioRenderer.jumpBackCount = -1;
                                return;
                            }
                            // A jump-back is counted only if at least 500 ms have passed since the
                            // last counted one, so the count rises at most once per 500 ms.
                            if ((System.nanoTime() - audioRenderer.jumpBackTimeNs) / 1000000 >= 500) {
                                audioRenderer.jumpBackCount++;
                                audioRenderer.jumpBackTimeNs = System.nanoTime();
                            }
                            retryDelay = 100;
                        }
                        // lastFrameTimeUs never moves backwards here, so the next pass still
                        // compares against the highest frame seen.
                        audioRenderer.lastFrameTimeUs = Math.max(frameTimeUs, audioRenderer.lastFrameTimeUs);
                        speedHandler.postDelayed(speedCheckTask, retryDelay);
                        return;
                    }
                    // Each full minute with a positive count removes one jump-back and restarts
                    // the minute.
                    if (audioRenderer.jumpBackCount > 0 && (System.nanoTime() - audioRenderer.jumpBackTimeNs) / 1000000000 >= 60) {
                        audioRenderer.jumpBackCount--;
                        audioRenderer.jumpBackTimeNs = System.nanoTime();
                    }
                    double offset;
                    double bufferLevel;
                    int minDelay;
                    // The video clock is used as the reference when present, else the audio clock.
                    // bufferLevel is clock time minus frame time, in seconds. The short retry
                    // delay is 5 ms for video and 10 ms otherwise.
                    if (audioRenderer.videoStream != null && audioRenderer.videoClock != null) {
                        offset = audioRenderer.videoClock.deviation(frameTimeUs);
                        bufferLevel = (audioRenderer.videoClock.clock.preciseValueIn(1000000) - frameTimeUs) / 1000000.0d;
                        minDelay = 5;
                    } else if (audioRenderer.audioStream != null && audioRenderer.audioClock != null) {
                        offset = audioRenderer.audioClock.deviation(frameTimeUs);
                        bufferLevel = (audioRenderer.audioClock.clock.preciseValueIn(1000000) - frameTimeUs) / 1000000.0d;
                        minDelay = 10;
                    } else {
                        offset = 0.0d;
                        minDelay = 10;
                        bufferLevel = 0.0d;
                    }
                    audioRenderer.lastFrameTimeUs = frameTimeUs;
                    Log.i("PlayerV23", "Buffer level " + bufferLevel + ", offset" + offset);
                    if (audioRenderer.stableCount < 10) {
                        Log.v("PlayerV23", "Time deviation " + offset + "  speed[-2]=" + audioRenderer.previousSpeed + ",[-1]=" + audioRenderer.currentSpeed);
                    }
                    // In sync means an offset below 0.03 and a speed within 0.01 of 1.0. Each such
                    // pass is counted, and after more than 10 of them the check slows from 100 ms
                    // to 1 s.
                    if (Math.abs(offset) < 0.03d && Math.abs(audioRenderer.currentSpeed - 1.0d) < 0.01d) {
                        long count = audioRenderer.stableCount + 1;
                        audioRenderer.stableCount = count;
                        audioRenderer.previousSpeed = 1.0f;
                        if (count > 10) {
                            delay = 1000;
                        } else {
                            delay = 100;
                        }
                    } else {
                        long nextDelay;
                        float speed;
                        // A positive offset above 0.03 slows playback to 0.5x, and negative
                        // offsets speed it up to 1.25x, 1.5x or 2x as they grow. Past 0.1 the
                        // delay scales with the offset: 0.3 gives 600 ms, -0.2 gives 300 ms at
                        // 1.5x, and -0.8 gives 800 ms at 2x.
                        if (offset > 0.03d) {
                            if (offset > 0.1d) {
                                nextDelay = Math.round(offset * 2000.0d);
                            } else {
                                nextDelay = minDelay;
                            }
                            speed = 0.5f;
                        } else if (offset < -0.5d) {
                            nextDelay = Math.round((-offset) * 1000.0d);
                            speed = 2.0f;
                        } else if (offset < -0.1d) {
                            nextDelay = Math.round((-offset) * 1500.0d);
                            speed = 1.5f;
                        } else if (offset < -0.03d) {
                            nextDelay = minDelay;
                            speed = 1.25f;
                        } else {
                            speed = 1.0f;
                            nextDelay = 100;
                        }
                        // If the speed changed on the previous pass and the offset is under 0.1, a
                        // new non-1.0 correction is dropped and the current speed is kept.
                        if (audioRenderer.previousSpeed != audioRenderer.currentSpeed && Math.abs(offset) < 0.1d && speed != 1.0f) {
                            speed = audioRenderer.currentSpeed;
                        }
                        audioRenderer.previousSpeed = audioRenderer.currentSpeed;
                        audioRenderer.setSpeed(speed);
                        audioRenderer.stableCount = 0L;
                        // The delay is capped at 1 s; for example, an offset of 0.8 gives 1600 ms,
                        // which becomes 1000.
                        if (nextDelay > 1000) {
                            nextDelay = 1000;
                        }
                        if (nextDelay != 100) {
                            Log.v("PlayerV23", "Next check in " + nextDelay + " ms");
                        }
                        delay = (int) nextDelay;
                    }
                    // A delay under 100 ms becomes a check point in media time: the delay is
                    // scaled by the speed, so 5 ms at 1.25x gives the last frame time + 4000 µs.
                    // The task then polls every 1 ms, and the early-return guard above waits until
                    // the frame time reaches that point.
                    if (delay < 100) {
                        audioRenderer.nextCheckTimeUs = audioRenderer.lastFrameTimeUs + Math.round(delay * 1000 / audioRenderer.currentSpeed);
                        delay = 1;
                    } else {
                        // A longer delay clears the check point, so the early-return guard
                        // compares only against lastFrameTimeUs.
                        audioRenderer.nextCheckTimeUs = 0L;
                    }
                } else {
                    // With no timestamp, the speed check is retried after 100 ms.
                    delay = 100;
                }
                speedHandler.postDelayed(speedCheckTask, delay);
                return;
        }
    }
}
