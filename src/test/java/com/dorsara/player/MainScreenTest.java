/*
 * Seeds the ObjectBox store with three streams (an rtmp, an HLS and an sldp URL) before launching
 * MainActivity. Each test opens a stream's bottom sheet by tapping its name and checks what the
 * sheet's items do. Started activities are read from the Robolectric shadow's queue of intents,
 * the clipboard from the system service, and deletions from the box.
 */
package com.dorsara.player;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorsara.player.entity.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.objectbox.Box;
import unnamed.Composition;
import unnamed.RangeUtils;
import unnamed.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The stream list and each stream's menu, as a user taps through them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Shared by the tests: the stream box, the activity built after seeding, and the id of the
     * rtmp stream that the intent and delete checks look for.
     */
    private Box<Stream> box;
    private MainActivity activity;
    private long rtmpId;

    private long save(String name, String uri) {
        Stream stream = new Stream();
        stream.setName(name);
        stream.setUri(uri);
        // Buffering 700 is stored on each stream so that the PLAY_EXO intent's buffering extra can
        // be checked against it.
        stream.setBuffering(700);
        return box.put(stream);
    }

    @Before
    public void showThreeStreams() {
        // The streams are stored before the activity is built, so the list holds all three when it
        // is first composed.
        box = RangeUtils.boxStore.boxFor(Stream.class);
        rtmpId = save("Cam A", "rtmp://127.0.0.1/live/a");
        save("Hls B", "https://127.0.0.1/x/index.m3u8");
        save("Sldp C", "sldp://127.0.0.1/live/b");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UiNode root() {
        return Composition.of(activity).root();
    }

    private UiNode openMenu(String name) {
        root().find(name).click();
        idle();
        // Tapping a stream's name opens its menu as a sheet node, which is returned for the item
        // lookups.
        return root().findType("sheet");
    }

    /** Taps the node whose text is exactly the given one. */
    private static void tap(UiNode within, String text) {
        exact(within, text).click();
        idle();
    }

    /**
     * Searches depth-first and returns the first node in tree order whose text equals the given
     * one, or null. Equality keeps "Delete" from matching the dialog's "Delete Cam A?" text.
     */
    private static UiNode exact(UiNode node, String text) {
        if (text.equals(node.text())) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = exact(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsTheStreamsAndTheirMenus() {
        UiNode list = root().findType("list");
        assertEquals(3, list.children.size());
        assertEquals("Cam A", list.children.get(0).text());

        UiNode sheet = openMenu("Cam A");
        for (String item : new String[]{"Play", "Edit", "App link", "Copy URL", "Delete"}) {
            assertNotNull(item, sheet.find(item));
        }
        // The rtmp stream's menu has no ExoPlayer item.
        assertNull(sheet.find("ExoPlayer"));
    }

    @Test
    public void playStartsThePlayerWithTheStreamsIntent() {
        // An rtmp URL is played through PLAY_SLDP with only the stream id as its extra, and
        // tapping the item also closes the sheet.
        tap(openMenu("Cam A"), "Play");
        assertNull(root().findType("sheet"));
        // Each call takes the next intent from the shadow's queue of started activities, so the
        // three launches in this test are read in order.
        Intent sldp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dorsara.player.PLAY_SLDP", sldp.getAction());
        assertEquals(rtmpId, sldp.getLongExtra("stream_id", 0));

        // The HLS URL goes through PLAY_EXO with its settings as extras: the URI, source type 1,
        // an empty licence URL and the stored buffering.
        tap(openMenu("Hls B"), "Play");
        Intent exo = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dorsara.player.PLAY_EXO", exo.getAction());
        assertEquals("https://127.0.0.1/x/index.m3u8", exo.getStringExtra("uri"));
        assertEquals(1, exo.getIntExtra("sourceType", 0));
        assertEquals("", exo.getStringExtra("drmLicenseUri"));
        assertEquals(700, exo.getIntExtra("buffering", 0));

        // App link opens the stream's URI itself with ACTION_VIEW, addressed to PlayerActivity.
        tap(openMenu("Cam A"), "App link");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("rtmp://127.0.0.1/live/a", link.getDataString());
        assertEquals(PlayerActivity.class.getName(), link.getComponent().getClassName());
    }

    @Test
    public void copyUrlPutsTheUriOnTheClipboard() {
        tap(openMenu("Sldp C"), "Copy URL");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sldp://127.0.0.1/live/b", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteAsksFirstAndCancelKeepsTheStream() {
        tap(openMenu("Cam A"), "Delete");
        UiNode dialog = root().findType("dialog");
        assertNotNull(dialog.find("Delete Cam A?"));
        // Cancel closes the dialog and keeps all three streams in the box.
        tap(dialog, "Cancel");
        assertNull(root().findType("dialog"));
        assertEquals(3, box.count());

        tap(openMenu("Cam A"), "Delete");
        // Confirming removes the stream from the box, and the list drops to two rows.
        tap(root().findType("dialog"), "Delete");
        assertNull(box.get(rtmpId));
        assertEquals(2, root().findType("list").children.size());
    }
}
