// Stand-in for androidx.compose.ui.Modifier's companion under another name: the empty modifier.
package unnamed;

public interface BaseModifier extends ModifierChain {

    BaseModifier INSTANCE = EmptyModifier.INSTANCE;
}
