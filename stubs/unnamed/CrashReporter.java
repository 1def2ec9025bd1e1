// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (its core controller).
package unnamed;

public class CrashReporter {
    public CrashController controller;
}
