// Stand-in for EmojiCompat's loader callback; it keeps neither the callback nor the executor.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoadCallback {
    public FontLoadCallback(LoadCallback callback, ThreadPoolExecutor executor) {
    }
}
