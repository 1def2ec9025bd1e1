/*
 * Wraps each pipeline so that calls pass through an adapter over interceptor, read at wrap time.
 */
package unnamed;

public final class InterceptingCallHandler extends CallHandler {

    public ViewTree interceptor;

    @Override
    public final Pipeline wrapPipeline(Pipeline pipeline) {
        return new InterceptedPipeline(pipeline, new InterceptorAdapter(interceptor));
    }

}
