// Stand-in for a library readiness check under its short name.
package unnamed;

public interface lf3 {

    boolean isReady();
}
