// Stand-in for Compose UI's chain of platform text-input interceptors.
package unnamed;

public abstract class CallHandler {

    public abstract Pipeline wrapPipeline(Pipeline pipeline);
}
