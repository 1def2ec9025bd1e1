/*
 * Adapts a set of captured values into a two-argument callable that forwards them to a FlowOps
 * render routine. The constructor overload fixes the routine: the overload taking collector first
 * gives mode 0 and FlowOps.render, and the overload taking flowHolder first gives mode 1 and
 * FlowOps.renderAlternate. Each call passes the stored bits through DividerHelper.changedFlags
 * with the lowest bit forced on.
 */
package unnamed;

public final class CollectAction implements ComposableFunction {
   public final int mode;
   public final ValueSupplier collector;
   public final ColorProvider flowHolder;
   public final boolean flag;
   public final ScopeState scope;
   public final ChunkState chunk;
   public final ComposableFunction inner;
   public final int bits;

   public CollectAction(ValueSupplier collector, ColorProvider flowHolder, boolean flag, ChunkState chunk, ScopeState scope, ComposableFunction inner, int bits) {
      this.mode = 0;
      this.collector = collector;
      this.flowHolder = flowHolder;
      this.flag = flag;
      this.chunk = chunk;
      this.scope = scope;
      this.inner = inner;
      this.bits = bits;
   }

   /**
    * Both branches cast composerArg to Composer and force a null check on changedArg, whose value
    * is otherwise ignored. A null changedArg throws NullPointerException before anything renders,
    * and the result is always Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // OR-ing with 1 sets the lowest bit whatever the captured bits are, so bits 6 becomes
            // 7 before conversion.
            int flags = DividerHelper.changedFlags(this.bits | 1);
            FlowOps.render(flags, this.collector, this.inner, composer, this.chunk, this.flowHolder, this.scope, this.flag);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = DividerHelper.changedFlags(this.bits | 1);
            FlowOps.renderAlternate(changed, this.collector, this.inner, composer, this.chunk, this.flowHolder, this.scope, this.flag);
            return Unit.INSTANCE;
         }
      }
   }

   public CollectAction(ColorProvider flowHolder, ValueSupplier collector, boolean flag, ScopeState scope, ChunkState chunk, ComposableFunction inner, int bits) {
      this.mode = 1;
      this.flowHolder = flowHolder;
      this.collector = collector;
      this.flag = flag;
      this.scope = scope;
      this.chunk = chunk;
      this.inner = inner;
      this.bits = bits;
   }
}
