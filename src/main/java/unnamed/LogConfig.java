/*
 * Bundles a java.util.logging level, a set of handlers and a key formatting function as final
 * references set once by the constructor.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig {
    public final Level level;
    public final Set handlers;
    public final LogKeyFunction formatter;

    public LogConfig(Level level, Set handlers, LogKeyFunction formatter) {
        this.level = level;
        this.handlers = handlers;
        this.formatter = formatter;
    }
}
