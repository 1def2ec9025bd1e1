// Stand-in for the library owner of the suspend resumeChunk function SuspendContinuation3 resumes.
package unnamed;

public interface ChunkOwner {

    Object resumeChunk(long offset, Continuation continuation);
}
