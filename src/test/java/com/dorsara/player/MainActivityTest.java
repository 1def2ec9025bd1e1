/*
 * Launches MainActivity and moves through its screens by tapping labelled nodes in the composed
 * tree and by sending back key presses, checking where each step lands. It also covers the
 * application's start: the ObjectBox store opened into RangeUtils.boxStore, and the case where
 * that store's data file is unreadable.
 */
package com.dorsara.player;

import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import unnamed.Composition;
import unnamed.RangeUtils;
import unnamed.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /**
     * Returns null when no node has the text, which the wait loop in addStream relies on.
     */
    private UiNode node(String text) {
        return Composition.of(activity).root().find(text);
    }

    private void tap(String text) {
        node(text).click();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        // Sends a full press, down then up, and then drains the looper so the screen change is
        // composed before the next check.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the new-stream form and waits for it to load on its worker. */
    private void addStream() throws InterruptedException {
        tap("Add stream");
        long end = System.currentTimeMillis() + 5000;
        // Polls every 10 ms, draining the main looper each time, and fails after 5 seconds.
        while (node("URL") == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startShowsTheEmptyStreamListWithTheAddButton() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(RangeUtils.boxStore);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox").isDirectory());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UiNode root = Composition.of(activity).root();
        assertEquals(0, root.findType("list").children.size());
        assertEquals("button", root.find("Add stream").type);
    }

    @Test
    public void theBackKeyGoesUpOneScreenAndTheEditorAsksFirstWhenChanged() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Walls, then Add wall, then two backs: each back returns one screen, from the wall editor
        // to the wall list and then to the stream list.
        tap("Walls");
        tap("Add wall");
        assertNotNull(node("New wall"));
        back();
        assertNotNull(node("Add wall"));
        back();
        assertNotNull(node("Add stream"));

        addStream();
        // An untouched form closes on back without asking.
        back();
        assertNotNull(node("Add stream"));
        addStream();
        node("URL").input("rtmp://127.0.0.1/live/a");
        // After a URL is typed, back brings up the discard dialog instead, the typed value stays
        // in the field and the activity stays open.
        back();
        assertNotNull(node("Discard your changes?"));
        assertEquals("rtmp://127.0.0.1/live/a", node("URL").get("value"));
        assertFalse(activity.isFinishing());
    }

    /** A store file that cannot be read, as the app finds it when it starts again. */
    @Test
    public void anUnreadableStoreShowsItsMessageAndAddOpensNothing() throws Exception {
        // Closing and clearing the static store makes the onCreate call below open it afresh from
        // disk.
        RangeUtils.boxStore.close();
        RangeUtils.boxStore = null;
        File data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox/objectbox/data.ser");
        // Three bytes replace the store's data file, so opening the store fails.
        Files.write(data.toPath(), new byte[] {1, 2, 3});
        RuntimeEnvironment.getApplication().onCreate();
        // The failure leaves the store null instead of throwing out of onCreate.
        assertNull(RangeUtils.boxStore);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(node("The stream list could not be opened"));
        // With no store, Add stream leaves the error message on screen, while the walls screen
        // still opens.
        tap("Add stream");
        assertNotNull(node("The stream list could not be opened"));
        tap("Walls");
        tap("Add wall");
        assertNotNull(node("Add wall"));
    }
}
