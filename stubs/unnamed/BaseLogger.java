// Stand-in for a logging facade's logger: logs a message at a level, with its config and clock.
package unnamed;

import java.util.logging.Level;

public abstract class BaseLogger {

    public abstract void log(String message, Level level, boolean captureTime);

    public abstract Config getConfig();

    public abstract AmfReader getClock();
}
