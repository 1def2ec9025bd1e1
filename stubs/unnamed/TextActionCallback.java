// Stand-in for Compose's TextActionModeCallback (the toolbar's actions).
package unnamed;

public class TextActionCallback {
}
