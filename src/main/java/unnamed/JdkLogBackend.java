/*
 * Logging backend that resolves a logger name for each record and publishes the record through the
 * JDK logger of that name at Level.ALL. The name comes from the record's logger-name metadata,
 * then from this backend's own name, and only if both are null from the log site's class name. The
 * ignored-class set and log-site key function come from LoggerConfig defaults and are passed to
 * every publish call.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class JdkLogBackend extends LoggerBackend {
  public final Set ignoredClasses;
  public final LogKeyFunction logSiteKeyFunction;

  public JdkLogBackend(String name) {
    super(name);
    this.ignoredClasses = LoggerConfig.defaultIgnoredClasses;
    this.logSiteKeyFunction = LoggerConfig.defaultKeyFunction;
  }

  @Override
  public final boolean isLoggable(Level level) {
    return true;
  }

  @Override
  public final void log(LogData logData) {
    String loggerName = (String) logData.metadata().findValue(LogKeys.loggerNameKey);
    if (loggerName == null) {
      loggerName = backendName;
    }
    if (loggerName == null) {
      LogSite logSite = logData.logSite;
      if (logSite == null) {
        Checks.report("cannot request log site information prior to postProcess()");
        return;
      }
      loggerName = logSite.getClassName();
      // Strip any nested class suffix after the simple class name.
      int dollarIndex = loggerName.indexOf('$', loggerName.lastIndexOf('.'));
      if (dollarIndex >= 0) {
        loggerName = loggerName.substring(0, dollarIndex);
      }
    }
    LoggerConfig.publish(logData, ContextUtils.loggerFor(loggerName), Level.ALL, this.ignoredClasses, this.logSiteKeyFunction);
  }
}
