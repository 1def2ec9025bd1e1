package com.dorsara.player;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.Composition;
import unnamed.RangeUtils;
import unnamed.UiNode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheEmptyStreamListWithTheAddButton() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(RangeUtils.boxStore);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox").isDirectory());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UiNode root = Composition.of(activity).root();
        assertEquals(0, root.findType("list").children.size());
        assertEquals("button", root.find("Add stream").type);
    }
}
