// Stand-in for the library holder of the four managers released at shutdown.
package unnamed;

public class ComponentHolder {

    public Object screenManager;

    public Object downloadManager;

    public Object cacheManager;

    public Object networkManager;
}
