// Stand-in for Hilt's member injection: the activities have no injected members, so this only
// makes sure their component exists.
package unnamed;

public final class Injector {

    private Injector() {
    }

    public static void inject(ComponentProvider target) {
        target.getComponent();
    }
}
