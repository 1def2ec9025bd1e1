// Stand-in for Media3's MediaSourceList.ForwardingEventListener, reduced to the chain
// (listener.b = the list, list.i = its event listener, K = onLoadStarted) that ConnectionStateTask
// mode 1 calls.
package unnamed;

public class ForwardingEventListener {
    public ForwardingEventListener b;
    public ForwardingEventListener i;

    public void K(int windowIndex, MediaPeriodIdentifier mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int source) {
    }
}
