package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;

/**
 * Player-session helpers used when a connection drops: detach the session from it, and connect
 * again with the same request. The same class carries library pieces: the coroutine Channel()
 * factory, Compose's collectAsState, the Compose key of a key event, text's inline measuring and
 * FlexBuffers' empty buffer.
 */
public final class ChannelFactory {
    /** FlexBuffers' empty buffer (the same object as ByteOrderConstants.EMPTY_STORAGE). */
    public static final ByteStorage DEFAULT_STORAGE = ByteOrderConstants.EMPTY_STORAGE;

    private ChannelFactory() {
    }

    /**
     * Stops listening to the channel's connection and removes it; its player is released (waits
     * for the player's handler, so not to be called on that thread).
     */
    public static void detachChannel(SessionPartB epoch, SessionChannel channel) {
        int id = channel.connectionId;
        channel.connectionId = -1;
        StreamPlayer player = channel.player;
        if (player != null) {
            player.streamInfos.remove(id);
            player.videoTracks.remove(id);
            player.audioTracks.remove(id);
            Player renderer = player.renderer;
            player.renderer = null;
            if (renderer != null) {
                renderer.onStopped();
            }
            player.primaryTrack = null;
            player.probeTrack = null;
            player.probeHandle = null;
            if (player.probeTimer != null) {
                player.probeTimer.cancel();
                player.probeTimer = null;
            }
        }
        if (id != -1) {
            ConnectionManager.INSTANCE.removeConnection(id);
        }
    }

    /**
     * Starts the channel's request again; the channel then listens to the new connection. Nothing
     * once its session has stopped (retry delay 0, as when the screen is left).
     */
    public static void reconnect(boolean retryFlag, Context context, SessionPartB epoch, SessionChannel channel, SessionPartD options, SessionPartA state,
                                 String name, SessionPartC policy, SrtOptions srtOptions) {
        if (channel.player == null || channel.request == null || channel.connectionId != -1 || channel.player.dispatcher.retryDelay <= 0) {
            return;
        }
        channel.request.srtOptions = srtOptions != null ? srtOptions : channel.request.srtOptions;
        channel.connectionId = channel.player.startConnection(channel.request);
    }

    public static Channel create(int capacity, int overflow, Object onUndelivered) {
        return new Channel(capacity);
    }

    /** A state that follows the flow while the calling group stays in the composition. */
    public static ObservableState collectAsState(Object flow, Object initial, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.empty) {
            remembered = new Collection((SuspendOwner) flow, initial);
            composer.updateRememberedValue(remembered);
        }
        return ((Collection) remembered).state;
    }

    public static long keyOf(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** Compose text: measures the inline children when the supplier says so (loose constraints). */
    public static ArrayList measureInline(ArrayList measurables, ValueSupplier shouldMeasure) {
        if (!Boolean.TRUE.equals(shouldMeasure.get())) {
            return null;
        }
        ArrayList placeables = new ArrayList(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((MeasurableItem) measurable).measure(ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE)));
        }
        return placeables;
    }

    private static final class Collection implements RememberObserver {
        final SuspendOwner flow;
        final ObservableState state;
        Runnable stop;

        Collection(SuspendOwner flow, Object initial) {
            this.flow = flow;
            this.state = new ObservableState(initial);
        }

        @Override
        public void onRemembered() {
            stop = flow.observe(value -> {
                state.setValue(value);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onForgotten() {
            if (stop != null) {
                stop.run();
            }
        }
    }

    /** FlexBuffers' readUInt: the unsigned little-endian number of width bytes at pos. */
    public static long readUInt(ByteStorage storage, int pos, int width) {
        return storage.readUInt(pos, width);
    }
}
