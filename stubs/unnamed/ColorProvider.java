// Stand-in for androidx.compose.ui.Modifier under another name: the same modifier chain.
package unnamed;

public interface ColorProvider extends ModifierChain {

    default ColorProvider combine(ColorProvider other) {
        return (ColorProvider) then(other);
    }
}
