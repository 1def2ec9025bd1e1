// Stand-in for a library lambda merged by kind (the file a DataStore keeps in the app's directory).
package unnamed;

import android.content.Context;

public final class ContextFileLambda {

    public ContextFileLambda(Context context, int kind) {
    }
}
