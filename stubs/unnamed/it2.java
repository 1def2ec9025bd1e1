// Stand-in for Compose UI's MeasureResult under its short name, kept as the type that SubcomposeSlotScope
// and SessionReadyChecker name; nothing creates either, and none is made.
package unnamed;

public class it2 {
}
