// Stand-in for Compose UI's MeasureResult, kept as the type that SubcomposeSlotScope
// and SessionReadyChecker name; nothing creates either, and none is made.
package unnamed;

public class MeasureResult {
}
