// Stand-in for kotlinx.coroutines' Flow (a stage of a fused flow).
package unnamed;

public interface CodecStage {
}
