// Stand-in for Compose UI's adapter that runs a text-input interceptor.
package unnamed;

public final class InterceptorAdapter {

    public final ViewTree interceptor;

    public InterceptorAdapter(ViewTree interceptor) {
        this.interceptor = interceptor;
    }
}
