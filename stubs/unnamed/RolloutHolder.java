// Stand-in for the Crashlytics report's RolloutsState entry base.
package unnamed;

public abstract class RolloutHolder {
}
