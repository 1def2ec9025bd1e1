// Stand-in for the lambda a fling runs on each decay frame.
package unnamed;

public final class FrameHandler {

    public FrameHandler(FloatHolder previous, StepCallback scope, FloatHolder remaining, DecayBehavior behavior, int kind) {
    }
}
