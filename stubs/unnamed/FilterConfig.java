// Stand-in for a library interface: an enabled flag, a config and two
// callbacks.
package unnamed;

public interface FilterConfig {

    void setInputCallback(FilterCallback callback);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setConfig(FilterConfigValue config);

    void setOutputCallback(FilterCallback callback);
}
