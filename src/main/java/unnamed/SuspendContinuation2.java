package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
   public final SuspendOwner owner;
   public Object result;
   public Receiver stateMachine;
   public int suspendFlags;

   public SuspendContinuation2(SuspendOwner owner, Continuation uCont) {
      super(uCont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendFlags |= -2147483648;
      return this.owner.run((Receiver)null, this);
   }
}
