// Stand-in for Flogger's LogContext.Key constants.
package unnamed;

public final class LogKeys {

    public static final Object loggerNameKey = new Object();

    private LogKeys() {
    }
}
