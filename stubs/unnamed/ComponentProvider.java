// Stand-in for Hilt's GeneratedComponentManager: hands out the component of an app or activity.
package unnamed;

public interface ComponentProvider {

    Object getComponent();
}
