// Stand-in for the continuation that takes a frame-clock result.
package unnamed;

public interface FrameTarget {
    void deliver(Object result);
}
