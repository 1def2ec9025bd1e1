/*
 * Drives MainActivity's stream editor through its labelled fields, then checks both the form and
 * the Stream entities that ObjectBox holds afterwards. The form loads and saves on worker threads,
 * so any step that crosses to a worker waits with await. await drains the main looper until a
 * condition on the composed tree holds. Fields are found by text, label or content description, so
 * one helper reaches buttons, text fields and icons such as Close.
 */
package com.dorsara.player;

import android.os.Looper;

import com.dorsara.player.entity.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import io.objectbox.Box;
import unnamed.Composition;
import unnamed.RangeUtils;
import unnamed.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding and editing streams through the editor, as a user taps and types. */
@RunWith(RobolectricTestRunner.class)
public class StreamEditorTest {

    /**
     * Tests read saved streams straight from this box to check what the editor stored.
     */
    private Box<Stream> box;
    private MainActivity activity;

    @Before
    public void start() {
        box = RangeUtils.boxStore.boxFor(Stream.class);
    }

    /**
     * Each test builds the activity itself, so the edit test can store its stream before the list
     * is first shown.
     */
    private void showList() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds; the store and the save run on workers. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Draining first means a condition that one drain satisfies returns without sleeping;
            // otherwise the loop retries every 10 ms for up to 5 seconds.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private UiNode root() {
        return Composition.of(activity).root();
    }

    /** The first node whose text, label or description is exactly the given one. */
    private UiNode node(String name) {
        return find(root(), name);
    }

    private static UiNode find(UiNode node, String name) {
        // Matches text, label or contentDescription in depth-first order and returns the first
        // hit, or null.
        if (name.equals(node.text()) || name.equals(node.get("label")) || name.equals(node.get("contentDescription"))) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(String name) {
        node(name).click();
        idle();
    }

    private void type(String label, String text) {
        node(label).input(text);
        idle();
    }

    private void select(String label, String option) {
        // Opens the dropdown by its label, then taps the option that appears.
        tap(label);
        tap(option);
    }

    private void add() {
        tap("Add stream");
        await(() -> node("URL") != null);
    }

    private Object value(String label) {
        return node(label).get("value");
    }

    private void openEditor(String streamName) {
        tap(streamName);
        tap("Edit");
        // Waits for the Name field's value as well as the field, because the stream's saved values
        // fill the form after the form appears.
        await(() -> node("Name") != null && streamName.equals(value("Name")));
    }

    @Test
    public void aNewRtmpStreamIsSavedWithItsFieldsAndListed() {
        showList();
        add();
        // The New stream title marks the add form, as Edit stream marks the edit form.
        assertNotNull(node("New stream"));
        type("Name", "Cam 1");
        type("URL", "rtmp://127.0.0.1/live/cam1");
        type("Buffering, ms", "800");
        select("Playback", "Video only");
        // An rtmp URL shows no SRT settings.
        assertNull(node("SRT mode"));
        tap("Save");

        // Saving returns to the list, but the list's rows load later, hence the second wait for
        // one row.
        await(() -> root().findType("list") != null);
        Stream saved = box.getAll().get(0);
        assertEquals("Cam 1", saved.getName());
        assertEquals("rtmp://127.0.0.1/live/cam1", saved.getUri());
        assertEquals(800, saved.getBuffering());
        // Video only is stored as mode 1.
        assertEquals(1, saved.getMode());
        await(() -> root().findType("list").children.size() == 1);
        assertEquals("Cam 1", root().findType("list").children.get(0).text());
    }

    @Test
    public void editingASavedSrtStreamShowsItsFieldsAndSavesTheSameStream() {
        // Stored before the list is shown; the editor shows the saved numbers back as strings,
        // e.g. latency 300 as "300".
        long id = box.put(new Stream(0, "Cam S", "srt://127.0.0.1:9000", 0, 0, 600, 0, 0, false, false,
                "abcdefghijk", 24, 300, 1000, "cam1", 1, 0, null));
        showList();
        openEditor("Cam S");
        assertNotNull(node("Edit stream"));
        assertEquals("srt://127.0.0.1:9000", value("URL"));
        assertEquals("600", value("Buffering, ms"));
        assertEquals("Listener", value("SRT mode"));
        assertEquals("abcdefghijk", value("Passphrase"));
        assertEquals("24", value("Key length"));
        assertEquals("300", value("Latency, ms"));
        assertEquals("1000", value("Max bandwidth"));
        assertEquals("cam1", value("Stream ID"));

        type("Latency, ms", "450");
        select("Key length", "32");
        // Saving an edited stream updates the same entity: the count stays 1, and that id now
        // holds latency 450, key length 32 and the unchanged passphrase.
        tap("Save");
        await(() -> root().findType("list") != null);
        assertEquals(1, box.count());
        Stream saved = box.get(id);
        assertEquals(450, saved.getLatency());
        assertEquals(32, saved.getPbkeylen());
        assertEquals("abcdefghijk", saved.getPassphrase());
    }

    @Test
    public void anInvalidUrlAndAShortPassphraseShowTheirErrorsAndSaveNothing() {
        showList();
        add();
        type("URL", "srt://127.0.0.1");
        type("Passphrase", "abcde");
        // One save shows both errors together: the SRT URL has no port and the passphrase has 5 of
        // the 10 characters it needs, so the form stays open and nothing is stored.
        tap("Save");

        assertEquals(true, node("URL").get("error"));
        assertNotNull(node("Give a port from 1 to 65535 (SRT needs one)"));
        assertEquals(true, node("Passphrase").get("error"));
        assertNotNull(node("The passphrase needs at least 10 characters"));
        assertNotNull(node("New stream"));
        assertEquals(0, box.count());
    }

    @Test
    public void closingAsksToDiscardOnlyWhenTheFormChanged() {
        showList();
        add();
        // Close on an untouched form leaves at once.
        tap("Close");
        await(() -> root().findType("list") != null);

        add();
        type("URL", "rtmp://127.0.0.1/live/cam1");
        tap("Close");
        assertNotNull(node("Discard your changes?"));
        // Keep editing closes only the dialog and leaves the typed URL in place.
        tap("Keep editing");
        assertNull(root().findType("dialog"));
        assertEquals("rtmp://127.0.0.1/live/cam1", value("URL"));

        tap("Close");
        // Discard leaves the form without saving.
        tap("Discard");
        await(() -> root().findType("list") != null);
        assertEquals(0, box.count());
    }

    @Test
    public void pastingAnSrtUrlFillsItsSettings() {
        showList();
        add();
        // Each query parameter fills its field, and the URL field keeps only scheme, host and
        // port; mode=listener shows as Listener.
        type("URL", "srt://127.0.0.1:9000?latency=300&mode=listener&passphrase=abcdefghijk&streamid=cam1&pbkeylen=32&maxbw=5000");

        assertEquals("srt://127.0.0.1:9000", value("URL"));
        assertEquals("300", value("Latency, ms"));
        assertEquals("Listener", value("SRT mode"));
        assertEquals("abcdefghijk", value("Passphrase"));
        assertEquals("cam1", value("Stream ID"));
        assertEquals("32", value("Key length"));
        assertEquals("5000", value("Max bandwidth"));
    }
}
