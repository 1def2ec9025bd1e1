// Stand-in for Hilt's ApplicationComponentManager: builds the application component once.
package unnamed;

public final class ApplicationComponentManager {

    private final ComponentBuilder builder;

    private volatile Object component;

    public ApplicationComponentManager(ComponentBuilder builder) {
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
