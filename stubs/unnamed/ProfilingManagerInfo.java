// Stand-in for the Crashlytics report's profiling information.
package unnamed;

public abstract class ProfilingManagerInfo {
}
