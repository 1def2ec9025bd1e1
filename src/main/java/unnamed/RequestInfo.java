/*
 * Pairs a bounds source with a request continuation. toString reads the current bounds at the
 * moment it is called.
 */
package unnamed;

public final class RequestInfo {
    public final BoundsSource bounds;
    public final RequestContinuation request;

    public RequestInfo(BoundsSource bounds, RequestContinuation request) {
        this.bounds = bounds;
        this.request = request;
    }

    @Override
    public final String toString() {
        String name;
        NamedElement named = (NamedElement) this.request.context.get(NamedElement.KEY);
        if (named != null) {
            name = named.name;
        } else {
            name = null;
        }
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        String hexHash = Integer.toString(hashCode, 16);
        // A hash of 0x1a2b gives Request@1a2b. A bracketed name is added when the request's
        // context has a named element, and then the bounds and the continuation follow.
        String description = "Request@" + hexHash;
        if (name != null) {
            description = description + '[' + name + ']';
        }
        return description + "(currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + this.request + ')';
    }
}
