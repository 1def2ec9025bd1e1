// Stand-in for androidx.core's WindowInsetsCompat; a new one (copied from none) holds no insets.
package unnamed;

import android.graphics.Rect;
import java.util.Collections;
import java.util.List;

public class WindowInsetsData {

    public final Impl impl;

    public WindowInsetsData(WindowInsetsData source) {
        // Shares the source's impl object, unlike androidx.core, which copies it.
        this.impl = source != null ? source.impl : new Impl();
    }

    public static class Impl {

        public Insets getInsets(int type) {
            return Insets.NONE;
        }

        public List<Rect> getBoundingRects(int type) {
            return Collections.emptyList();
        }

        public List<Rect> getUnboundedRects(int type) {
            return Collections.emptyList();
        }
    }
}
