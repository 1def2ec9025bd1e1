// Stand-in for a library timer type.
package unnamed;

public interface MetricTimer {
}
