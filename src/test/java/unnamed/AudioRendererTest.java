/*
 * Tests AudioRenderer under Robolectric with MediaSync shadowed by MediaSyncShadow. Each test
 * feeds packets built by PlayerTestSupport into a stream buffer and hands it to the renderer. It
 * then polls with waitFor until the state strings recorded by the support's dispatcher, or the
 * renderer's fields, reach the expected values. Every test ends in tearDown, which stops the
 * renderer through the support and requires that its mediaSync is gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.PlayerHarness.waitFor;
import static unnamed.PlayerTestSupport.audioTrack;
import static unnamed.PlayerTestSupport.feedAudio;
import static unnamed.PlayerTestSupport.feedVideo;
import static unnamed.PlayerTestSupport.videoTrack;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = MediaSyncShadow.class)
public class AudioRendererTest {
    private final PlayerTestSupport support = new PlayerTestSupport();
    private AudioRenderer player;

    @Before
    public void setUp() {
        // The shadow's fields are static and outlive a test, so both are put back to -1 before
        // each one; only the frozen-clock test changes them.
        MediaSyncShadow.mediaTimeUs = -1L;
        MediaSyncShadow.runningSinceNs = -1L;
        player = new AudioRenderer(support.handler);
        player.listener = support.dispatcher;
        // The renderer gets an output surface built on a SurfaceTexture, so video can be released
        // to it.
        player.surface = new Surface(new SurfaceTexture(0));
    }

    @After
    public void tearDown() {
        support.stop(player);
        assertNull(player.mediaSync);
    }

    @Test
    public void audioIsQueuedThroughMediaSyncToItsAudioTrack() {
        player.sourceState = 3;
        AtomicInteger written = new AtomicInteger();
        AtomicReference<AudioTrack> target = new AtomicReference<>();
        // Records which AudioTrack received data and how many bytes in total, so the test can tell
        // that the PCM went to the renderer's own track.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            target.set(track);
            written.addAndGet(data.length);
        });
        SldpStreamBuffer audio = audioTrack();
        feedAudio(audio, 5000, 10);
        player.playAudio(audio);
        waitFor("PLAYING", () -> support.states.contains("2/1"));
        // Waits for at least 40960 bytes (10 × 4096) to be written.
        waitFor("PCM written", () -> written.get() >= 10 * 4096);
        assertSame(player.audioTrack, target.get());
        assertEquals(1.0f, player.currentSpeed, 0);
        // The 5000 passed to feedAudio above is the value startTimeMs must equal.
        assertEquals(5000L, player.startTimeMs);
    }

    @Test
    public void videoStartsOnceEnoughIsBuffered() {
        player.sourceState = 2;
        SldpStreamBuffer video = videoTrack();
        feedVideo(video, 0, 5);
        player.playVideo(video);
        waitFor("video decoder", () -> player.videoStream != null);
        // 160 ms buffered, below the threshold: not started yet.
        waitFor("buffer checks", () -> video.packets.size() == 5);
        // The decoder thread exists but has not been started while the buffer is short.
        assertFalse(player.videoStream.isAlive());
        feedVideo(video, 200, 15);
        waitFor("PLAYING", () -> support.states.contains("2/1"));
        CodecVideoRenderer renderer = (CodecVideoRenderer) player.videoRenderer;
        // Only a released frame with a value of at least 600 counts, which requires frames from
        // the second batch.
        waitFor("frames released", () -> renderer.lastFrame != null && renderer.lastFrame.value >= 600);
    }

    @Test
    public void frozenMediaClockIsReportedAsBufferingUntilItMovesAgain() {
        player.sourceState = 3;
        SldpStreamBuffer audio = audioTrack();
        feedAudio(audio, 0, 10);
        player.playAudio(audio);
        waitFor("PLAYING", () -> support.states.contains("2/1"));
        // A fixed media time freezes the shadow's clock, which the renderer must report as the
        // "1/1" state.
        MediaSyncShadow.mediaTimeUs = 230000L;
        waitFor("BUFFERING", () -> support.states.contains("1/1"));
        // Exactly two states: "2/1" and then "1/1", with nothing in between.
        assertEquals(2, support.states.size());
        // Setting a running start makes the shadow's clock move again.
        MediaSyncShadow.runningSinceNs = System.nanoTime();
        // Passes only once a "2/1" is recorded after the first "1/1".
        waitFor("PLAYING again", () -> support.states.lastIndexOf("2/1") > support.states.indexOf("1/1"));
        assertNotNull(player.mediaSync.getTimestamp());
        assertTrue(player.renderPositionMs > 0);
    }
}
