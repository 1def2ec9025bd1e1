/*
 * Holds the state of one player built from a PlayerConfig. The constructor copies the context,
 * listener, clock and selector, and builds a media pipeline from the config's source, selector and
 * clock. Listeners start in an empty copy-on-write set and sessions in an empty SparseArray, while
 * position and index start at their unset values.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SldpPlayerImpl {
    public static final ExecutorProvider executorService = new ExecutorProvider(0);
    public final Context context;
    public final PlayerListener listener;
    public final CopyOnWriteArraySet listeners;
    public final SparseArray sessions;
    public final boolean enabled;
    public final PlaybackClock clock;
    public final long timeoutUs;
    public final StreamSelector selector;
    public final MediaPipeline pipeline;
    public StateBuffer buffer;
    public long positionUs;
    public MessageHandler messageHandler;
    public int repeatCount;
    public int currentIndex;
    public int pendingCount;
    public Pair pendingPair;

    public SldpPlayerImpl(PlayerConfig config) {
        this.context = config.context;
        this.buffer = new StateBuffer(4, (byte) 0);
        PlayerListener configuredListener = config.listener;
        // A config without a listener fails here with NullPointerException.
        Objects.requireNonNull(configuredListener);
        this.listener = configuredListener;
        this.sessions = new SparseArray<>();
        Alignment placeholderLibrary = SyncLoadingDrawablesCache.NO_LIBRARY;
        DefaultEntries defaults = DefaultEntries.EMPTY;
        this.enabled = config.enabled;
        PlaybackClock configuredClock = config.clock;
        this.clock = configuredClock;
        long timeout = config.timeoutUs;
        // The timeout is stored negated, except for the unset sentinel Long.MIN_VALUE + 1, which
        // is kept as it is; for example, a config value of 5000 becomes -5000.
        this.timeoutUs = timeout != -9223372036854775807L ? -timeout : -9223372036854775807L;
        StreamSelector configuredSelector = config.selector;
        this.selector = configuredSelector;
        this.pipeline = new MediaPipeline(config.source, configuredSelector, configuredClock);
        this.listeners = new CopyOnWriteArraySet<>();
        AudioSinkFormatBuilder formatBuilder = new AudioSinkFormatBuilder();
        new AudioSinkFormat(formatBuilder);
        this.positionUs = -9223372036854775807L;
        // currentIndex at -1 and positionUs at the sentinel mean that neither has been set yet.
        this.currentIndex = -1;
        this.repeatCount = 0;
    }
}
