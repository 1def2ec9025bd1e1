/*
 * Suspension state for StepProcessor.process: resuming saves the value, sets labelState's top bit
 * and re-enters process on the same processor with null arguments and this continuation.
 */
package unnamed;

public final class ProcessStepContinuation extends ContinuationImpl {

    public int labelState;

    public String key;

    public StepOwner owner;

    public Object result;

    public final StepProcessor processor;

    public ProcessStepContinuation(StepProcessor processor, Completion completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.processor.process(null, null, this);
    }

}
