// Stand-in for Hilt's ApplicationComponentManager: builds the application component once.
package unnamed;

public final class ComponentHolder2 {

    private final ComponentBuilder builder;

    private volatile Object component;

    public ComponentHolder2(ComponentBuilder builder) {
        this.builder = builder;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = builder.build();
                }
            }
        }
        return component;
    }
}
