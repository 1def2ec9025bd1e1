// Stand-in for the Crashlytics report's rollout variant (rolloutId, variantId), the base of an
// assignment.
package unnamed;

public abstract class RolloutAssignment extends RolloutHolder {

    public String rolloutId;

    public String variantId;
}
