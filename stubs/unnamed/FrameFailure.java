// Stand-in for Kotlin's Result.Failure: a failed frame callback.
package unnamed;

public final class FrameFailure {
    public FrameFailure(Throwable exception) {
    }
}
