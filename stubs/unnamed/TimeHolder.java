// Stand-in for a holder of a shared flow that durations in milliseconds are emitted to.
package unnamed;

public class TimeHolder {

    public final EventFlow flow = new EventFlow();
}
