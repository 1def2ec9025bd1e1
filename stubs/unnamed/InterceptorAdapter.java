// Stand-in for Compose UI's adapter that runs a text-input interceptor; the interceptor is not kept.
package unnamed;

public final class InterceptorAdapter {

    public InterceptorAdapter(ViewTree interceptor) {
    }
}
