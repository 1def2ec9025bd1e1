/*
 * Covers playback of an SLDP stream through ExoPlayerImpl, end to end. Each test saves a Stream in
 * RangeUtils.boxStore and drives the main screen through its Composition nodes to get the intent
 * it starts. PlayerActivity is then built from that intent. The first test plays from
 * SldpTestServer, checks the rendition menu, the samples that reach the player's handler and the
 * commands the server logged. It then connects to a port with no listener. The second test uses a
 * socket that accepts but never answers, and checks that leaving closes the connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PlayerHarness.waitFor;

import android.content.Intent;
import android.os.Looper;

import com.dorsara.player.MainActivity;
import com.dorsara.player.PlayerActivity;
import com.dorsara.player.entity.Stream;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** "Play with ExoPlayer" from a saved SLDP stream's menu, on a local SLDP server with two video renditions. */
@RunWith(RobolectricTestRunner.class)
public class ExoSldpTest {

    /** Saves the stream, opens its menu on the main screen and taps Play with ExoPlayer, as a user does. */
    private static Intent playWithExoPlayer(String uri) {
        Stream stream = new Stream();
        stream.setName("Sldp");
        stream.setUri(uri);
        stream.setBuffering(500);
        // The stored id is kept so the entry can be removed again below.
        long id = RangeUtils.boxStore.boxFor(Stream.class).put(stream);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so the screen's list is built before its first item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(Composition.of(main).root().findType("list").children.get(0));
        tap(Composition.of(main).root().findType("sheet").find("Play with ExoPlayer"));
        // Removed before the intent is returned, so the store keeps nothing from the test; the
        // activity is later built from the intent alone.
        RangeUtils.boxStore.boxFor(Stream.class).remove(id);
        // The intent the main screen started in response to the menu tap.
        return shadowOf(main).getNextStartedActivity();
    }

    private static UiNode root(ActivityController<PlayerActivity> activity) {
        return Composition.of(activity.get()).root();
    }

    private static ExoPlayerImpl player(ActivityController<PlayerActivity> activity) {
        // The "view" attribute of the view node holds a PlayerContainerView, whose player is cast
        // to ExoPlayerImpl for its internal fields.
        return (ExoPlayerImpl) ((PlayerContainerView) root(activity).findType("view").get("view")).getPlayer();
    }

    private static void tap(UiNode node) {
        node.click();
        // Idling after each click lets the work the click posted run before the next node lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> menuItems(ActivityController<PlayerActivity> activity) {
        List<String> items = new ArrayList<>();
        for (UiNode item : root(activity).findType("menu").children) {
            // A checked item gets " *" appended, as in "Auto *".
            items.add(item.text() + (Boolean.TRUE.equals(item.get("checked")) ? " *" : ""));
        }
        return items;
    }

    @Test
    public void playsTheChosenRenditionAndAClosedPortEndsInTheErrorState() throws Exception {
        try (SldpTestServer server = new SldpTestServer()) {
            Intent intent = playWithExoPlayer("ws://127.0.0.1:" + server.port() + "/live/stream");
            server.start();
            ActivityController<PlayerActivity> activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
            ExoPlayerImpl player = player(activity);
            waitFor("READY", () -> player.getPlaybackState() == 3);
            // Taps the layout and then the icon button, after which the rendition menu must list
            // the entries below.
            tap(root(activity).findType("layout"));
            tap(root(activity).findType("iconButton"));
            assertEquals(Arrays.asList("Auto *", "320x240", "640x480"), menuItems(activity));
            // Auto plays the group's first rendition, with the audio track beside it.
            waitFor("320x240 samples", () -> player.handler.samples[0] != null && player.handler.samples[1] != null);
            // The frame size tells the renditions apart: a sample of the LOW size means the
            // 320x240 rendition is playing.
            assertEquals(SldpTestServer.FRAME_BYTES[SldpTestServer.LOW], player.handler.samples[0].data.length);
            assertEquals(320, player.handler.formats[0].width);

            tap(root(activity).findType("menu").find("640x480"));
            waitFor("640x480 samples", () -> player.handler.samples[0].data.length == SldpTestServer.FRAME_BYTES[SldpTestServer.HIGH]);
            // The first media source's StreamSource and its first track run must have moved to the
            // HIGH rendition.
            SampleExtractor video = ((StreamSource) player.mediaSourceList.get(0).mediaSource).trackRuns.get(0);
            assertEquals(SldpTestServer.HIGH, video.currentIndex);
            assertEquals(640, player.handler.formats[0].width);
            waitFor("the low rendition cancelled", () -> server.commands.contains("cancel 1"));
            // The first play asks for tracks 1 and 3 together. The switch sends play 2, and only
            // after that cancel 1.
            assertEquals(Arrays.asList("play 1@0/0 3@0/0", "play 2@0/0", "cancel 1"), server.commands);
            activity.destroy();
            // Destroying the activity must make the player send a close with code 1000.
            waitFor("the connection closed", () -> server.commands.contains("close 1000"));
        }

        int closed;
        // Binding port 0 picks a free port, and the socket is closed when the try block ends, so
        // nothing listens on that port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ActivityController<PlayerActivity> activity =
                Robolectric.buildActivity(PlayerActivity.class, playWithExoPlayer("ws://127.0.0.1:" + closed + "/live/stream")).setup();
        ExoPlayerImpl player = player(activity);
        waitFor("the error state", () -> player.getPlaybackState() == 1 && player.playbackInfo.playbackError != null);
        // The failure's cause message must end with CONN_FAIL.
        assertTrue(player.playbackInfo.playbackError.getCause().getMessage().endsWith("CONN_FAIL"));
        activity.destroy();
    }

    @Test
    public void leavingWhileItConnectsClosesTheConnection() throws Exception {
        // This socket accepts a connection but never writes to it, so the player is still
        // connecting when the activity is left.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            ActivityController<PlayerActivity> activity = Robolectric.buildActivity(PlayerActivity.class,
                    playWithExoPlayer("ws://127.0.0.1:" + silent.getLocalPort() + "/live/stream")).setup();
            // accept blocks, so it runs on its own thread while the test polls for it to finish.
            FutureTask<Socket> accepted = new FutureTask<>(silent::accept);
            new Thread(accepted).start();
            waitFor("the connection", accepted::isDone);
            activity.destroy();
            // The clock stands still from here, so no inactivity timeout closes the connection.
            try (Socket socket = accepted.get()) {
                socket.setSoTimeout(3000);
                // readAllBytes returns only at end of stream, that is, once the player closes the
                // connection. The 3 s timeout makes the test fail with a timeout exception if it
                // never does.
                socket.getInputStream().readAllBytes();
            }
        }
    }
}
