// Stand-in for Compose UI's platform text-input interceptor.
package unnamed;

public class ViewTree {
}
