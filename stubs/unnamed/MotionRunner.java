// Stand-in for Compose's animate(animation) loop. Frames are not modelled: the motion ends at once.
package unnamed;

public final class MotionRunner {

    private MotionRunner() {
    }

    public static Object run(MotionState state, DecayMotion motion, long startTime, FrameHandler onFrame, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
