// Stand-in for Media3's Timeline.Period.
package unnamed;

public class TimelinePeriod {
}
