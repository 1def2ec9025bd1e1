// Stand-in for Compose foundation's RowScope as a top bar's actions run in it.
package unnamed;

public final class ActionsScope {

    public static final ActionsScope INSTANCE = new ActionsScope();

    private ActionsScope() {
    }
}
