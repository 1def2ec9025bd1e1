// Stand-in for the library owner of the suspend resumeChunk function ChunkContinuation resumes.
package unnamed;

public interface ChunkOwner {

    Object resumeChunk(long offset, Continuation continuation);
}
