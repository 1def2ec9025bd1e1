// Stand-in for the lambda a fling runs on each decay frame.
package unnamed;

public final class FrameHandler {

    public final FloatHolder previous;

    public final StepCallback scope;

    public final FloatHolder remaining;

    public final DecayBehavior behavior;

    public final int kind;

    public FrameHandler(FloatHolder previous, StepCallback scope, FloatHolder remaining, DecayBehavior behavior, int kind) {
        this.previous = previous;
        this.scope = scope;
        this.remaining = remaining;
        this.behavior = behavior;
        this.kind = kind;
    }
}
