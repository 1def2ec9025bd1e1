// Stand-in for a library interface: an enabled flag, a config and two
// callbacks.
package unnamed;

public interface FilterConfig {

    void a(FilterCallback callback);

    boolean b();

    void c(boolean enabled);

    void d(FilterConfigValue config);

    void e(FilterCallback callback);
}
