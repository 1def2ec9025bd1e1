// Stand-in for a Play services client that registers listeners.
package unnamed;

import android.content.Context;

public abstract class ListenerServiceClient extends ApiClient {

    public ListenerServiceClient(Context context, HttpDataFactory api, ClientOptions options, ClientSettings settings) {
        super(context, api, options, settings);
    }
}
