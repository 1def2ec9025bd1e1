// Stand-in for Media3's MediaSourceEventListener dispatch target: window index and period id.
package unnamed;

public class DispatchTarget {
    public int first;
    public MediaPeriodKey second;
}
