// Stand-in for the Crashlytics report's Execution.Signal base.
package unnamed;

public abstract class Endpoint {
}
