// Stand-in for a library type ProcessStepContinuation keeps between steps.
package unnamed;

public interface StepOwner {
}
