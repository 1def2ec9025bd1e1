// Stand-in for Flogger's LoggerBackend: a named backend that takes log records.
package unnamed;

import java.util.logging.Level;

public abstract class LoggerBackend {

    public final String backendName;

    public LoggerBackend(String backendName) {
        this.backendName = backendName;
    }

    public abstract boolean isLoggable(Level level);

    public abstract void log(LogData data);
}
