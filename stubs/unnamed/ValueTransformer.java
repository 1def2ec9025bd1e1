// Stand-in for a Kotlin (Modifier) -> Modifier function.
package unnamed;

public interface ValueTransformer {

    ColorProvider apply(ColorProvider modifier);
}
