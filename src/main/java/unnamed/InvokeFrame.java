/*
 * A suspendable frame that records a resumed result and then re-enters its owner's invoke, passing
 * itself.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class InvokeFrame extends SuspendFrame {
   public Object result;
   public int state;
   public Serializable sourceKey;
   public Iterator iterator;
   public final KindFactory owner;

   public InvokeFrame(KindFactory owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Sets the sign bit of state and leaves the lower bits unchanged before invoke sees this
      // frame.
      this.state |= Integer.MIN_VALUE;
      return owner.invoke(null, null, this);
   }
}
