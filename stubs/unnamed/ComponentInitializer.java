// Stand-in for Hilt's OnContextAvailableListener that injects an activity once its context exists.
package unnamed;

public final class ComponentInitializer {

    public final ComponentProvider target;

    public ComponentInitializer(ComponentProvider target, int kind) {
        this.target = target;
    }

    public void onContextAvailable() {
        Injector.inject(target);
    }
}
