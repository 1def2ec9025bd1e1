// Stand-in for the lambda that closes Compose's text toolbar.
package unnamed;

public interface ToolbarCloser {
    void close();
}
