// Stand-in for a library state that a flow composable renders (type only here).
package unnamed;

public class ChunkState {
}
