// Stand-in for the Media3 part that forwards queue changes to the analytics collector.
package unnamed;

public class AnalyticsBridge {
    public AnalyticsCollector analyticsCollector;
}
