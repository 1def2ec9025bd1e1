// Stand-in for Material 3's SheetState.
package unnamed;

public final class SheetState {
}
