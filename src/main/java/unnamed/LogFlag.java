/*
 * Immutable pairing of a priority with an on/off flag. The two factories fix the flag to false or
 * to true.
 */
package unnamed;

public final class LogFlag {
    public final boolean enabled;
    public final int priority;

    public LogFlag(int priority, boolean enabled) {
        this.enabled = enabled;
        this.priority = priority;
    }

    public static LogFlag withoutFlag(int priority) {
        return new LogFlag(priority, false);
    }

    public static LogFlag withFlag(int priority) {
        return new LogFlag(priority, true);
    }
}
