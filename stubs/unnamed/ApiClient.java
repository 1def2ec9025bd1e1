// Stand-in for Play services' GoogleApi. Play services are not on this machine, so a call ends at
// once with a failed result.
package unnamed;

import android.content.Context;

public class ApiClient {

    public final HttpDataFactory api;

    public ApiClient(Context context, HttpDataFactory api, ClientOptions options, ClientSettings settings) {
        this.api = api;
    }

    public PendingResult execute(int method, Object call) {
        return new PendingResult(new IllegalStateException(api.apiName + " is not available"));
    }
}
