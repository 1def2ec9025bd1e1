/*
 * Runs one step of a bandwidth probe that decides whether a StreamPlayer can move to a higher
 * track in the stream's sorted set. Each run reads the player's state field. In state 1 it queues
 * a switch to the next higher stopped track. Otherwise it waits for the primary and probe timings
 * to reach phase 4, turns bytes and time into kbit/s figures, and then ends the probe, retries
 * with a doubled delay, advances to a further track or gives up with state 4. Track requests go
 * out as TrackSelection events through ConnectionManager.INSTANCE.
 */
package unnamed;

import android.util.Log;

import java.util.NavigableSet;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public final class BandwidthProbeTask extends TimerTask {
    public final StreamRequest trackInfo;
    public final int streamIndex;

    public final StreamPlayer streamPlayer;

    public BandwidthProbeTask(StreamPlayer streamPlayer, int streamIndex, StreamRequest stream) {
        this.streamIndex = streamIndex;
        this.trackInfo = stream;
        this.streamPlayer = streamPlayer;
    }

    @Override
    public final void run() {
        StreamPlayer player = streamPlayer;
        ConcurrentHashMap tracks = player.videoTracks;
        ClockState primaryTrackOriginal = player.primaryTrack;
        if (primaryTrackOriginal == null) return;

        int playerState = player.state;
        // States 4 and 5 end the run at once; this task itself sets 4 when no further track can be
        // probed.
        if (playerState == 5 || playerState == 4)
            return;
        int streamIndex = this.streamIndex;
        // When the primary track is already the stream's largest, nothing is left to probe, so the
        // state returns to 1.
        if (primaryTrackOriginal == player.getLargestTrack(streamIndex)) {
            player.state = 1;
            return;
        }

        playerState = player.state;
        ClockState primaryTrack = player.primaryTrack;
        if (playerState == 1) {
            // we need to probe next track
            if (primaryTrack != null) {
                NavigableSet<ClockState> trackSet = (NavigableSet<ClockState>) tracks.get(streamIndex);
                ClockState probeTrack = null;
                if (trackSet != null) {
                    probeTrack = trackSet.higher(primaryTrack);
                }
                // Only a track whose buffer state is STOP is probed; otherwise this run does
                // nothing.
                if (probeTrack != null && probeTrack.state == BufferState.STOP) {
                    Log.d("SldpPlayer", "Want probe from " + player.primaryTrack.streamName + " to " + probeTrack.streamName + " for " + player.probeDelay);
                    player.playState = 6;
                    player.state = 2;
                    ConnectionManager.INSTANCE.addPendingEvent(streamIndex, new TrackSelection(probeTrack.trackId, 0, player.probeDelay));
                }
            }
        } else {
            if (primaryTrack != null) {
                ClockState probeTrack = player.probeTrack;
                if (probeTrack != null) {
                    ProbeTiming primaryTiming = ((SldpStreamBuffer) primaryTrack).timing;
                    ProbeTiming probeTiming = ((SldpStreamBuffer) probeTrack).timing;
                    // wait until both measurements have finished
                    if (probeTiming.phase != 4 || primaryTiming.phase != 4)
                        return;
                    // Both timings go back to phase 1 before the figures are used, so each
                    // finished measurement is evaluated once.
                    primaryTiming.phase = 1;
                    probeTiming.phase = 1;

                    double kilo = 1000.0;
                    // Bytes / 128 is kilobits (bytes * 8 / 1024), and long division first cuts
                    // elapsed nanoseconds to whole milliseconds. Example: 256000 bytes over
                    // 2,000,000,000 ns gives 2000 / 2.0 = 1000 kbit/s.
                    double primaryBandwidth = primaryTiming.bytesReceived / 128.0 / ((primaryTiming.endNanos - primaryTiming.startNanos) / 1000000L / kilo);
                    // The rate divides by the planned targetDurationMs instead of the measured
                    // time.
                    double primaryRate = primaryTiming.bytesReceived / 128.0 / (primaryTiming.targetDurationMs / kilo);
                    double probeBandwidth = probeTiming.bytesReceived / 128.0 / ((probeTiming.endNanos - probeTiming.startNanos) / 1000000L / kilo);
                    double probeRate = probeTiming.bytesReceived / 128.0 / (probeTiming.targetDurationMs / kilo);
                    Log.d("SldpPlayer", player.primaryTrack.streamName + " " + "Bandwidth_probe: " + (int) primaryBandwidth);
                    Log.d("SldpPlayer", player.primaryTrack.streamName + " " + "Rate_probe: " + (int) primaryRate);
                    Log.d("SldpPlayer", player.probeTrack.streamName + " " + "Bandwidth2_probe: " + (int) probeBandwidth);
                    Log.d("SldpPlayer", player.probeTrack.streamName + " " + "Rate2_probe: " + (int) probeRate);
                    double combinedBandwidth = primaryBandwidth + probeBandwidth;
                    Log.d("SldpPlayer", "combinedBandwidth: " + (int) combinedBandwidth + " Rate: " + (int) primaryRate);
                    // If both tracks together moved fewer kilobits per second than the primary's
                    // rate, finishProbe ends the probe for this stream.
                    if (combinedBandwidth < primaryRate) {
                        player.finishProbe(streamIndex);
                        return;
                    }
                    // Starting from the 1000 set below, the delay doubles to 2000, 4000 and 8000;
                    // at 8000 this test fails and the probe moves on to a further track.
                    if (player.probeDelay < 5000) {
                        player.state = 3;
                        player.probeDelay = player.probeDelay * 2;

                        ((SldpStreamBuffer) player.probeTrack).cancelPendingRelease();

                        return;
                    }
                    ClockState currentProbeTrack = player.probeTrack;
                    NavigableSet<ClockState> trackSet = (NavigableSet<ClockState>) tracks.get(streamIndex);
                    ClockState nextTrack = null;
                    if (trackSet != null) {
                        nextTrack = trackSet.higher(currentProbeTrack);
                    }
                    // A further track is taken only if no maxVideoSize is set or its height does
                    // not exceed that limit.
                    if (nextTrack != null && (this.trackInfo.maxVideoSize == null || this.trackInfo.maxVideoSize.getHeight() >= nextTrack.size.getHeight())) {
                        player.probeDelay = 1000;
                        player.state = 3;

                        ((SldpStreamBuffer) player.probeTrack).cancelPendingRelease();
                        player.probeTrack = nextTrack;
                        ConnectionManager.INSTANCE.addPendingEvent(streamIndex, new TrackSelection(nextTrack.trackId, 0, player.probeDelay));
                        return;
                    }
                    // With no acceptable further track, state 4 makes later runs stop at the early
                    // return above.
                    player.probeDelay = 1000;
                    player.playState = 3;
                    player.state = 4;
                    ((SldpStreamBuffer) player.probeTrack).cancelPendingRelease();
                }
            }
        }
    }
}
