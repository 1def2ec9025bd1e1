/*
 * Tests BandwidthProbeTask against a StreamPlayer that holds three video renditions under
 * connection 77. They are 640x360, 1280x720 and 1920x1080, with track ids 10, 11 and 12. A
 * ConnectionGroup subclass registered in the shared ConnectionManager.INSTANCE serves those
 * renditions. Each test sets the player's primary and probe tracks, its state and its probe delay,
 * then runs the task once. It checks the event queued in pendingEvents or pendingStateEvents and
 * the player's fields afterwards. Delayed steps are driven by moving the main looper's clock with
 * idleFor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BandwidthProbeTaskTest {
    private static final int ID = 77;
    private final StreamPlayer player = new StreamPlayer();
    private final StreamRequest request = new StreamRequest();
    private final List<SldpStreamBuffer> renditions = new ArrayList<>();

    @Before
    public void setUp() {
        player.handler = new Handler(Looper.getMainLooper());
        // The TreeSet orders the renditions by TrackComparator rather than by insertion.
        TreeSet<ClockState> video = new TreeSet<>(new TrackComparator(15));
        int[] heights = {360, 720, 1080};
        for (int i = 0; i < heights.length; i++) {
            SldpStreamBuffer track = new SldpStreamBuffer(ID, 10 + i);
            // Width comes from integer arithmetic: 360 * 16 / 9 = 640, 720 gives 1280 and 1080
            // gives 1920.
            track.size = new Size(heights[i] * 16 / 9, heights[i]);
            track.streamName = "v" + heights[i];
            renditions.add(track);
            video.add(track);
        }
        player.videoTracks.put(ID, video);
        player.streamInfos.put(ID, request);
        // getStream maps a track id to a list index by subtracting 10, so only ids 10 to 12 are
        // valid.
        ConnectionManager.INSTANCE.connections.put(ID, new ConnectionGroup(ID, null, player) {
            @Override
            public Collection getStreams() {
                return renditions;
            }

            @Override
            public ClockState getStream(int trackId) {
                return renditions.get(trackId - 10);
            }
        });
        ConnectionManager.INSTANCE.connectionCallbacks.put(ID, player);
    }

    /**
     * ConnectionManager.INSTANCE is shared by every test, so each entry for this id is removed, or
     * the next test would see stale events.
     */
    @After
    public void tearDown() {
        ConnectionManager.INSTANCE.connections.remove(ID);
        ConnectionManager.INSTANCE.connectionCallbacks.remove(ID);
        ConnectionManager.INSTANCE.pendingEvents.remove(ID);
        ConnectionManager.INSTANCE.pendingStateEvents.remove(ID);
    }

    /**
     * Fails unless exactly one event is pending for the connection, then returns it.
     */
    private PendingEvent queued() {
        List<?> events = (List<?>) ConnectionManager.INSTANCE.pendingEvents.get(ID);
        assertEquals(1, events.size());
        return (PendingEvent) events.get(0);
    }

    @Test
    public void probesTheNextHigherRendition() {
        player.primaryTrack = renditions.get(0);
        player.state = 1;
        player.probeDelay = 1000;
        new BandwidthProbeTask(player, ID, request).run();
        // From the lowest rendition the probe targets track 11, the next one up, and its duration
        // is the probe delay of 1000.
        assertEquals(11, queued().trackId);
        assertEquals(1000, queued().durationMs);
        assertEquals(6, player.playState);
        assertEquals(2, player.state);
    }

    @Test
    public void noRenditionsForTheStreamMeansNoProbe() {
        player.primaryTrack = renditions.get(0);
        player.state = 1;
        // With no rendition set for the stream, the task must leave state 1 and queue nothing.
        player.videoTracks.remove(ID);
        new BandwidthProbeTask(player, ID, request).run();
        assertEquals(1, player.state);
        assertEquals(null, ConnectionManager.INSTANCE.pendingEvents.get(ID));
    }

    @Test
    public void stepsUpAfterALongEnoughProbeWithinTheSizeCap() {
        // The cap is exactly 1920x1080, so the highest rendition still fits.
        request.maxVideoSize = new Size(1920, 1080);
        player.primaryTrack = renditions.get(0);
        player.probeTrack = renditions.get(1);
        player.state = 3;
        player.probeDelay = 8000;
        for (SldpStreamBuffer track : List.of(renditions.get(0), renditions.get(1))) {
            // 256000 bytes of 2 s stream received in 1 s: twice the play rate
            track.timing.phase = 4;
            track.timing.bytesReceived = 256000;
            track.timing.targetDurationMs = 2000;
            track.timing.startNanos = 0;
            track.timing.endNanos = 1000000000L;
        }
        new BandwidthProbeTask(player, ID, request).run();
        // After a fast probe of track 11 the task moves the probe to track 12, within the cap.
        assertEquals(renditions.get(2), player.probeTrack);
        assertEquals(12, queued().trackId);
        // The probe delay is set to 1000 here, down from 8000.
        assertEquals(1000, player.probeDelay);
    }

    @Test
    public void aProbeSlowerThanThePlayRateGoesDownToTheRenditionBelowIt() {
        player.primaryTrack = renditions.get(0);
        player.probeTrack = renditions.get(2);
        player.state = 3;
        player.probeDelay = 2000;
        for (SldpStreamBuffer track : List.of(renditions.get(0), renditions.get(2))) {
            // 2 s of each took 5 s to arrive: together under the primary's play rate
            track.timing.phase = 4;
            track.timing.bytesReceived = 128000;
            track.timing.targetDurationMs = 2000;
            track.timing.startNanos = 0;
            track.timing.endNanos = 5000000000L;
        }
        new BandwidthProbeTask(player, ID, request).run();
        // The slow probe is dropped, the state becomes 4, and a state event for the probe's track
        // 12 is queued.
        assertEquals(null, player.probeTrack);
        assertEquals(4, player.state);
        assertEquals(List.of(12), ConnectionManager.INSTANCE.pendingStateEvents.get(ID));
        // Four seconds later a probe of track 11 is queued, the rendition below the one that
        // failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(4, player.playState);
        assertEquals(11, queued().trackId);

        // once it plays, the rendition below the probe is the primary and the renderer switches to it
        List<SldpStreamBuffer> played = new ArrayList<>();
        // Records each video track handed to the renderer, and ignores every other callback.
        player.renderer = new Player(player.handler) {
            public void onVideoTrackReady(SldpStreamBuffer buffer) {
                played.add(buffer);
            }

            public void onAudioTrackReady(SldpStreamBuffer buffer) { }

            public void onPlaybackEnded() { }

            public void onDecoderState(int state) { }

            public void onRendererState(int state) { }

            public void onStopped() { }
        };
        // Marks rendition 11 as started and signals that its buffer is ready, as happens once it
        // plays.
        renditions.get(1).started = true;
        renditions.get(1).onBufferReady();
        assertEquals(renditions.get(1), player.primaryTrack);
        assertEquals(List.of(renditions.get(1)), played);
    }

    @Test
    public void aBufferUnder200msWhenTheRendererTakesAFrameEndsTheProbe() {
        SldpStreamBuffer primary = renditions.get(0);
        player.primaryTrack = primary;
        player.probeTrack = renditions.get(1);
        player.state = 3;
        // received up to 5000 ms, the frame taken is at 4900 ms and the renderer holds 50 ms more
        primary.packets.add(new MediaPacket(new MediaTimestamp(4900, 1000), new byte[1], true));
        primary.clock = new MediaTimestamp(5000, 1000);
        primary.timing.latencyOffsetMs = 50;
        primary.nextPacket();
        // 5000 − 4900 = 100 ms received past the frame taken, plus the renderer's 50 ms, gives
        // 150. That is under the 200 ms named in the test.
        assertEquals(150, primary.timing.bufferLevelMs);
        assertEquals(null, player.probeTrack);
        // The probe ends with state 5, and a state event for the probe's track 11 is queued.
        assertEquals(5, player.state);
        assertEquals(List.of(11), ConnectionManager.INSTANCE.pendingStateEvents.get(ID));
        // probing starts again 25 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // After the 25 s wait the player is back in state 1.
        assertEquals(1, player.state);
    }
}
