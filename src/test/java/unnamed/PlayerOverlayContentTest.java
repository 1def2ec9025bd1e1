package unnamed;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The player overlay shows a progress bar only while loading, and its content in both cases. */
@RunWith(RobolectricTestRunner.class)
public class PlayerOverlayContentTest {

    private static UiNode show(boolean showProgress) {
        Context context = RuntimeEnvironment.getApplication();
        ActionFunction content = new ActionFunction(1, (ContentFunction) (enabled, composer, changed) -> {
            ((Composer) composer).node("text", null).set("text", "enabled=" + enabled);
            return Unit.INSTANCE;
        }, false);
        return Composition.setContent(context, (ComposableFunction) (composer, changed) -> {
            AmfReader.showContent(showProgress, false, content, (Composer) composer, 0);
            return Unit.INSTANCE;
        }).root();
    }

    @Test
    public void progressShownOnlyWhileLoading() {
        UiNode loading = show(true);
        assertNotNull(loading.findType("progress"));
        assertNotNull(loading.find("enabled=false"));
        assertNull(show(false).findType("progress"));
    }
}
