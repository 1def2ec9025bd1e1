// Stand-in for the Crashlytics report's Execution base.
package unnamed;

public abstract class ExecutionBase {
}
