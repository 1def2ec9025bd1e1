// Stand-in for Play services' TaskApiCall.Builder; the built call is the builder's settings.
package unnamed;

public final class ApiCallBuilder {

    public ApiFeature[] features;

    public boolean autoResolve = true;

    public ApiCallRunner runner;

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    public Object build() {
        return this;
    }
}
