// Stand-in for a library interface under its short name: an enabled flag, a config and two
// callbacks.
package unnamed;

public interface cl1 {

    void a(rk1 callback);

    boolean b();

    void c(boolean enabled);

    void d(ex3 config);

    void e(rk1 callback);
}
