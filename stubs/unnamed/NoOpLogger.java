// Stand-in for the logging facade's logger that drops everything; it has no config or clock.
package unnamed;

import java.util.logging.Level;

public final class NoOpLogger extends BaseLogger {

    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    @Override
    public void log(String message, Level level, boolean captureTime) {
    }

    @Override
    public Config getConfig() {
        return null;
    }

    @Override
    public AmfReader getClock() {
        return null;
    }
}
