// Stand-in for a holder of a shared flow that events are emitted to.
package unnamed;

public class ChannelState {

    public final EventFlow flow = new EventFlow();
}
