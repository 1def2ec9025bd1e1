// Stand-in for the Compose runtime's DisposableEffectScope.
package unnamed;

public final class Scope {

    public static final Scope INSTANCE = new Scope();

    private Scope() {
    }
}
