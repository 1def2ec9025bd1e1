// Stand-in for Play services' feature constants.
package unnamed;

public final class Features {

    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1);

    private Features() {
    }
}
