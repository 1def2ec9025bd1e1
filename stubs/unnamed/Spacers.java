// Stand-in for Compose foundation's Spacer: takes room and shows nothing.
package unnamed;

public final class Spacers {

    private Spacers() {
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
    }
}
