// Stand-in for a library readiness check.
package unnamed;

public interface ReadinessCheck {

    boolean isReady();
}
