// Stand-in for Compose UI's Modifier.Companion (the empty modifier).
package unnamed;

public final class ModifierCompanion extends SizeModifier {

    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
