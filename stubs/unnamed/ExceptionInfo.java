// Stand-in for the Crashlytics report's Execution.Exception.
package unnamed;

public abstract class ExceptionInfo {
}
