// Stand-in for an AndroidX/Media3 API-level helper whose loadPerformancePointClass() loads the
// performance-point class (no-op here).
package unnamed;

public final class PerformancePointLoader {
    private PerformancePointLoader() {
    }

    public static void loadPerformancePointClass() {
    }
}
