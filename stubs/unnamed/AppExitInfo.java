// Stand-in for the Crashlytics report's ApplicationExitInfo.
package unnamed;

public abstract class AppExitInfo {
}
