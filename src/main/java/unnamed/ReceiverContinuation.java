/*
 * Continuation for SuspendOwner.run: each resumption stores the result and calls run again with
 * this object.
 */
package unnamed;

public final class ReceiverContinuation extends ContinuationImpl {
   public final SuspendOwner owner;
   public Object result;
   public Receiver stateMachine;
   public int suspendFlags;

   public ReceiverContinuation(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of suspendFlags before run is called again.
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.run((Receiver)null, this);
   }
}
