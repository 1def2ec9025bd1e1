/*
 * Continuation frame for ChunkOwner.resumeChunk: on resume it keeps the result, sets the sign bit
 * of resumeState and calls resumeChunk again with itself, passing 0 as the offset.
 */
package unnamed;

public final class ChunkContinuation
extends ContinuationImpl {
    public int resumeState;
    public long resumeOffset;
    public Object resultValue;
    public final ChunkOwner owner;

    public ChunkContinuation(ChunkOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resumeChunk(0L, this);
    }
}
