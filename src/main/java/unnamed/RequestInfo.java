package unnamed;

public final class RequestInfo {
    public final BoundsSource bounds;
    public final RequestContinuation request;

    public RequestInfo(BoundsSource bounds, RequestContinuation request) {
        this.bounds = bounds;
        this.request = request;
    }

    /**
     * Gives "Request@<hex hash>[name](currentBounds()=..., continuation=...)"; "[name]" appears
     * only when the context has a NamedElement.
     */
    @Override
    public final String toString() {
        String str;
        NamedElement named = (NamedElement) this.request.context.get(NamedElement.KEY);
        if (named != null) {
            str = named.name;
        } else {
            str = null;
        }
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        String str2 = "Request@" + num;
        if (str != null) {
            str2 = str2 + '[' + str + ']';
        }
        return str2 + "(currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + this.request + ')';
    }
}
