// Stand-in for EmojiCompat's FontRequestMetadataLoader state: its lock and executor.
package unnamed;

import java.util.concurrent.Executor;

public abstract class FontLoaderImpl implements FontLoader {
    public final Object lock = new Object();
    public Executor executor;
}
