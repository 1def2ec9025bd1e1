// Stand-in for the Media3 holder of the device-wide "performance points unreliable" decision.
package unnamed;

public final class PerformancePointsDecision {
    public static Boolean shouldIgnorePerformancePoints;

    private PerformancePointsDecision() {
    }
}
