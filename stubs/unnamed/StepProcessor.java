// Stand-in for the library owner of the suspend process function ProcessStepContinuation resumes.
package unnamed;

public interface StepProcessor {

    Object process(Object key, Completion completion, Continuation continuation);
}
