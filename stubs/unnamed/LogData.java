// Stand-in for Flogger's LogData: a record's metadata and where it was logged.
package unnamed;

public abstract class LogData {

    public LogSite logSite;

    public abstract Metadata metadata();

    /** A record's metadata. */
    public interface Metadata {

        Object findValue(Object key);
    }
}
