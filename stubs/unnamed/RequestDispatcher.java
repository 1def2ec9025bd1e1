// Stand-in for a library request dispatcher; this stand-in sends nothing.
package unnamed;

public class RequestDispatcher {

    public void dispatch(ValueSupplier callback, RequestSpec spec, String tag, RequestDetails details) {
    }
}
