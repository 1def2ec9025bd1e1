// Stand-in for kotlinx.coroutines' Channel() factory, Compose's collectAsState and the Compose
// key-event key.
package unnamed;

import android.view.KeyEvent;

public final class ChannelFactory {

    private ChannelFactory() {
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
}
