// Stand-in for a merged helper holder; here the java.util.logging logger of a name.
package unnamed;

import java.util.logging.Logger;

public final class ContextUtils {

    private ContextUtils() {
    }

    public static Logger loggerFor(String name) {
        return Logger.getLogger(name);
    }
}
