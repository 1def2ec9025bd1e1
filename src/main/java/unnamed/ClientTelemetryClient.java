/*
 * An API client whose static API descriptor is built once from a client key and a factory.
 * sendTelemetry wraps the data in a call runner, declares the telemetry feature and passes the
 * built call to execute, returning its pending result.
 */
package unnamed;

import android.content.Context;

public final class ClientTelemetryClient extends ApiClient {
    public static final HttpDataFactory API;

    static {
        ClientKey key = new ClientKey(23);
        ClientFactory factory = new ClientFactory(2);
        API = new HttpDataFactory("ClientTelemetry.API", factory, key);
    }

    public ClientTelemetryClient(Context context, HttpDataFactory dataFactory, ClientOptions options, ClientSettings settings) {
        super(context, dataFactory, options, settings);
    }

    public final PendingResult sendTelemetry(TelemetryData data) {
        ApiCallBuilder builder = ApiCallBuilder.builder();
        builder.features = new ApiFeature[]{Features.TELEMETRY};
        builder.autoResolve = false;
        builder.runner = new ApiCallRunner(5, data);
        return execute(2, builder.build());
    }
}
