// Stand-in for Media3's MediaSourceList.ForwardingEventListener, reduced to the chain
// (the listener's mediaSourceList, the list's eventListener and its onLoadStarted) that
// ConnectionStateTask mode 1 calls.
package unnamed;

public class ForwardingEventListener {
    public ForwardingEventListener mediaSourceList;
    public ForwardingEventListener eventListener;

    public void onLoadStarted(int windowIndex, MediaPeriodIdentifier mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int source) {
    }
}
