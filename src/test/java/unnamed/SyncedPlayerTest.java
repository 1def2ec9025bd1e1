/*
 * Drives SyncedPlayer under Robolectric with SLDP track buffers filled by PlayerTestSupport. It
 * checks the states the player reports, recorded in support.states as strings such as "2/1" for
 * PLAYING, and its renderer and clock fields. Each test sets sourceState, fills tracks, hands them
 * to playVideo or playAudio and polls with waitFor, since the player works on support.handler's
 * thread. tearDown stops the player through support after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.PlayerHarness.waitFor;
import static unnamed.PlayerTestSupport.audioTrack;
import static unnamed.PlayerTestSupport.decoded;
import static unnamed.PlayerTestSupport.feedAudio;
import static unnamed.PlayerTestSupport.feedVideo;
import static unnamed.PlayerTestSupport.videoTrack;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * A plain Application keeps the app's own start-up out of these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncedPlayerTest {
    private final PlayerTestSupport support = new PlayerTestSupport();
    private SyncedPlayer player;

    @Before
    public void setUp() {
        player = new SyncedPlayer(support.handler);
        player.listener = support.dispatcher;
        // A Surface over a SurfaceTexture gives the video decoder an output.
        player.surface = new Surface(new SurfaceTexture(0));
    }

    @After
    public void tearDown() {
        support.stop(player);
    }

    @Test
    public void audioWaitsForVideoThenFramesFollowTheAudioClock() {
        player.sourceState = 1;
        SldpStreamBuffer audio = audioTrack();
        feedAudio(audio, 1000, 40);
        player.playAudio(audio);
        // playAudio hands the buffer over asynchronously, so the test polls before checking.
        waitFor("audio buffer", () -> player.audioBuffer == audio);
        // No video yet, so no start time: the audio decoder waits.
        assertNull(player.audioRenderer);

        SldpStreamBuffer video = videoTrack();
        feedVideo(video, 1000, 25);
        player.playVideo(video);
        waitFor("PLAYING", () -> support.states.contains("2/1"));
        // The first reported state is "3/1", before PLAYING.
        assertEquals("3/1", support.states.get(0));
        // The start time equals the 1000 ms timestamp both tracks were fed from.
        assertEquals(1000L, player.startTimeMs);
        waitFor("frames released", () -> player.videoTimeMs >= 400);
        assertTrue(decoded.contains("video/avc"));
        assertTrue(decoded.contains("audio/mp4a-latm"));

        // onStopped clears the renderers and pending frames before it returns, as the assertions
        // right after show.
        player.onStopped();
        assertNull(player.videoRenderer);
        assertNull(player.audioRenderer);
        assertTrue(player.pendingFrames.isEmpty());
    }

    @Test
    public void dataStopsThenNoDataFailureIsReportedOnce() throws Exception {
        player.sourceState = 1;
        // With 300 ms of margin, NO_DATA ("4/3") follows soon after the fed frames run out.
        player.starvationMarginMs = 300;
        SldpStreamBuffer video = videoTrack();
        feedVideo(video, 0, 10);
        SldpStreamBuffer audio = audioTrack();
        feedAudio(audio, 0, 17);
        player.playVideo(video);
        player.playAudio(audio);
        waitFor("PLAYING", () -> support.states.contains("2/1"));
        waitFor("NO_DATA", () -> support.states.contains("4/3"));
        Thread.sleep(300);
        // Waiting until more than 2 s of player time has passed lets further starvation checks
        // run. The count then proves "4/3" is still reported only once.
        waitFor("more checks", () -> player.lastNanos - player.startNanos > 2000000000L);
        assertEquals(1, support.states.stream().filter("4/3"::equals).count());
    }

    @Test
    public void videoOnlyIgnoresAudioAndPlaysOnTheWallClock() {
        // Video only: audio is fed and offered but never taken, and no audio decoder is created.
        player.sourceState = 2;
        SldpStreamBuffer audio = audioTrack();
        feedAudio(audio, 0, 5);
        player.playAudio(audio);
        SldpStreamBuffer video = videoTrack();
        feedVideo(video, 0, 10);
        player.playVideo(video);
        waitFor("PLAYING", () -> support.states.contains("2/1"));
        waitFor("frames released", () -> player.videoTimeMs >= 200);
        assertNull(player.audioBuffer);
        assertFalse(decoded.contains("audio/mp4a-latm"));
    }

    @Test
    public void audioWithoutConfigFailsWithCodecError() {
        player.sourceState = 3;
        SldpStreamBuffer audio = new SldpStreamBuffer(7, 2);
        audio.mimeType = "audio/mp4a-latm";
        // A one-byte codec config makes audio setup fail with "4/2" before any audio decoder
        // starts.
        audio.setCodecConfig(new byte[] {1});
        feedAudio(audio, 0, 3);
        player.playAudio(audio);
        waitFor("FAILED", () -> support.states.contains("4/2"));
        assertFalse(decoded.contains("audio/mp4a-latm"));
    }

    @Test
    public void videoThatTheDecoderRefusesStaysFailed() throws Exception {
        // Registers a decoder for a made-up MIME type whose configure step throws, so the video
        // codec cannot start.
        ShadowMediaCodec.addDecoder("video/x-refused", new ShadowMediaCodec.CodecConfig(1024, 1024,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    public void process(ByteBuffer in, ByteBuffer out) { }

                    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                        throw new IllegalArgumentException("format not supported");
                    }
                }));
        player.sourceState = 2;
        SldpStreamBuffer video = videoTrack();
        feedVideo(video, 0, 3);
        video.format.mimeType = "video/x-refused";
        player.playVideo(video);
        waitFor("FAILED", () -> support.states.contains("4/2"));
        // The extra 200 ms shows that no later state replaces "4/2".
        Thread.sleep(200);
        assertEquals("4/2", support.states.get(support.states.size() - 1));
    }

    @Test
    public void newRenditionIsTakenOnlyByAnAdaptiveDecoder() {
        player.sourceState = 2;
        SldpStreamBuffer video = videoTrack();
        feedVideo(video, 0, 10);
        player.playVideo(video);
        waitFor("PLAYING", () -> support.states.contains("2/1"));
        VideoPlaybackThread thread = (VideoPlaybackThread) player.videoRenderer;

        // This decoder cannot adapt: the new rendition is refused.
        SldpStreamBuffer refused = videoTrack();
        feedVideo(refused, 400, 5);
        player.playVideo(refused);
        assertSame(video, player.videoBuffer);
        // The refused buffer keeps all 5 fed packets, since nothing read from it.
        assertEquals(5, refused.packets.size());

        // An adaptive decoder takes the new rendition from its first key frame on.
        thread.isCurrentCodec = true;
        SldpStreamBuffer next = videoTrack();
        byte[] delta = new byte[104];
        delta[3] = 100;
        next.queueVideoFrame(380, 0, delta, true);
        next.nextPacket();
        next.queueVideoFrame(390, 0, delta, false);
        feedVideo(next, 400, 5);
        player.playVideo(next);
        // UPDATING_VIDEO is a "3/1" reported after the first PLAYING, so its last index must lie
        // beyond that of "2/1".
        waitFor("UPDATING_VIDEO", () -> support.states.lastIndexOf("3/1") > support.states.indexOf("2/1"));
        // The same thread switches to the new buffer and drains all of its packets.
        waitFor("switch", () -> thread.buffer == next && next.packets.isEmpty());
        assertSame(thread, player.videoRenderer);
        assertSame(next, player.videoBuffer);
        waitFor("new frames released", () -> player.videoTimeMs >= 400);
    }
}
