// Stand-in for Compose UI's text-input pipeline that passes through an interceptor first.
package unnamed;

public final class InterceptedPipeline extends Pipeline {

    public InterceptedPipeline(Pipeline next, InterceptorAdapter adapter) {
    }
}
