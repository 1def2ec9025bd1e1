// Stand-in for Flogger's JDK publishing defaults and its publish: a record goes to a
// java.util.logging logger at the given level.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerConfig {

    public static final Set defaultIgnoredClasses = Collections.emptySet();

    public static final LogKeyFunction defaultKeyFunction = new LogKeyFunction() {
    };

    private LoggerConfig() {
    }

    public static void publish(LogData data, Logger logger, Level level, Set ignoredClasses, LogKeyFunction keyFunction) {
        logger.log(level, String.valueOf(data));
    }
}
