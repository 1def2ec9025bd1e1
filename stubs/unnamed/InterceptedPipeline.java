// Stand-in for Compose UI's text-input pipeline that passes through an interceptor first.
package unnamed;

public final class InterceptedPipeline extends Pipeline {

    public final Pipeline next;

    public final InterceptorAdapter adapter;

    public InterceptedPipeline(Pipeline next, InterceptorAdapter adapter) {
        this.next = next;
        this.adapter = adapter;
    }
}
