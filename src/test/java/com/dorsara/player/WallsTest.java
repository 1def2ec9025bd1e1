/*
 * Builds walls through MainActivity's walls screens and plays one in PlayerActivity. A wall is a
 * StreamGroup that names saved streams by comma-joined ids, with rows and columns. The first test
 * creates a wall, edits it in place and starts it. The second stores a wall directly, launches
 * PLAY_WALL and waits for each grid cell's session to report its failure. Every stream points at a
 * local port that was found free.
 */
package com.dorsara.player;

import android.content.Intent;
import android.os.Looper;

import com.dorsara.player.entity.Stream;
import com.dorsara.player.entity.StreamGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.objectbox.Box;
import unnamed.Composition;
import unnamed.RangeUtils;
import unnamed.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Making a wall from saved streams, editing it and playing it, as a user taps through them. */
@RunWith(RobolectricTestRunner.class)
public class WallsTest {

    /**
     * The wall box and the ids of the three streams saved before each test; activity is the one
     * whose composed tree the helpers search.
     */
    private Box<StreamGroup> walls;
    private long a;
    private long b;
    private long c;
    private android.app.Activity activity;

    @Before
    public void saveThreeStreams() throws IOException {
        walls = RangeUtils.boxStore.boxFor(StreamGroup.class);
        a = save("Cam A");
        b = save("Cam B");
        c = save("Cam C");
    }

    /** An RTMP stream on a local port where nothing listens. */
    private static long save(String name) throws IOException {
        int port;
        // Binding port 0 yields a free port, and closing the socket at once leaves nothing
        // listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Stream stream = new Stream();
        stream.setName(name);
        stream.setUri("rtmp://127.0.0.1:" + port + "/live/x");
        return RangeUtils.boxStore.boxFor(Stream.class).put(stream);
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // The condition is checked before any idling, and the loop fails after 5 seconds.
        while (!condition.getAsBoolean()) {
            // idleFor advances the looper clock by 10 ms and runs what falls due, so delayed tasks
            // run too, not only those already queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private UiNode node(String text) {
        return find(Composition.of(activity).root(), text);
    }

    private static UiNode find(UiNode node, String text) {
        // Matches text or label in depth-first order and returns the first hit, or null.
        if (text.equals(node.text()) || text.equals(node.get("label"))) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(String text) {
        node(text).click();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void input(String label, Object value) {
        // Takes any value: text for fields, booleans for the stream checkboxes.
        node(label).input(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWallIsMadeFromSavedStreamsEditedInPlaceAndPlayed() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap("Walls");
        tap("Add wall");
        // Waits for the last stream's checkbox, since the form fills from the store.
        await(() -> node("Cam C") != null);
        input("Name", "Lobby");
        input("Rows", "2");
        input("Columns", "1");
        // With 2 rows × 1 column the wall holds two streams, so after Cam A and Cam B the third
        // check is refused and Cam C stays false.
        input("Cam A", true);
        input("Cam B", true);
        input("Cam C", true);
        assertEquals(false, node("Cam C").get("value"));
        tap("Save");
        await(() -> node("Lobby") != null);
        StreamGroup saved = walls.getAll().get(0);
        // The wall keeps the two checked ids comma-joined (ids 1 and 2 give "1,2"), and its row
        // shows rows × columns as 2 × 1.
        assertEquals(a + "," + b, saved.getStreamIds());
        assertEquals("2 × 1", node("Lobby").get("supporting"));

        tap("Edit");
        await(() -> node("Cam C") != null);
        assertEquals("Lobby", node("Name").get("value"));
        assertEquals(true, node("Cam B").get("value"));
        // Unchecking Cam B frees the slot that Cam C then takes.
        input("Cam B", false);
        input("Cam C", true);
        tap("Save");
        await(() -> node("Lobby") != null);
        List<StreamGroup> all = walls.getAll();
        assertEquals(1, all.size());
        // Saving the edit updates the same wall instead of adding one, and a,c replaces a,b.
        assertEquals(saved.getId(), all.get(0).getId());
        assertEquals(a + "," + c, all.get(0).getStreamIds());

        tap("Play");
        // Play starts PLAY_WALL carrying the wall's id.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dorsara.player.PLAY_WALL", started.getAction());
        assertEquals(saved.getId(), started.getLongExtra("wall_id", 0));
    }

    @Test
    public void aWallPlaysItsStreamsInAGrid() {
        // Stored directly; the grid reports 2 columns and one child per stored id, in the stored
        // order.
        long id = walls.put(new StreamGroup(0, "Lobby", 1, 2, a + "," + b));
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                new Intent("com.dorsara.player.PLAY_WALL").putExtra("wall_id", id)).setup();
        activity = controller.get();
        UiNode grid = Composition.of(activity).root().findType("grid");
        assertEquals(2, grid.get("cols"));
        assertEquals(2, grid.children.size());
        assertEquals("Cam A", grid.children.get(0).text());
        assertEquals("Cam B", grid.children.get(1).text());
        // Nothing listens on the streams' ports: both sessions connect and fail.
        await(() -> Composition.of(activity).root().dump().split("Failed", -1).length == 3);
        // Takes the activity through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
