// Stand-in for Media3's MediaSourceList.ForwardingEventListener, reduced to the chain
// (listener.b = the list, list.i = its event listener, K = onLoadStarted) that ConnectionStateTask
// mode 1 calls.
package unnamed;

public class tv2 {
    public tv2 b;
    public tv2 i;

    public void K(int windowIndex, jv2 mediaPeriodId, mn2 loadEventInfo, zu2 mediaLoadData, int source) {
    }
}
