// Stand-in for Firebase Crashlytics' CrashlyticsCore: context and user metadata.
package unnamed;

import android.content.Context;

public class CrashController {
    public Context context;
    public Metadata metadata;

    public static class Metadata {
        public Object customKeys;
    }
}
