/*
 * A Choreographer callback that applies frameFunction to each frame time in nanoseconds and hands
 * the result to target.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {

    public final FrameTarget target;

    public final ValueTransform frameFunction;

    public FrameDispatcher(FrameTarget frameTarget, FrameClock frameClock, ValueTransform frameFunction) {
        this.target = frameTarget;
        this.frameFunction = frameFunction;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.frameFunction.transform(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            result = new FrameFailure(th);
        }
        this.target.deliver(result);
    }

}
