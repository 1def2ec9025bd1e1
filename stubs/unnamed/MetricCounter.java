// Stand-in for a library counter type.
package unnamed;

public interface MetricCounter {
}
