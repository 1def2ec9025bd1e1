// Stand-in for EmojiCompat's loader callback that shuts its executor down when done.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
