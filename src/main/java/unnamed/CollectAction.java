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

   @Override
   public final Object invoke(Object composer, Object i) {
      switch (this.mode) {
         case 0: {
            Composer composer1 = (Composer) composer;
            ((Integer) i).getClass();
            int flags = DividerHelper.changedFlags(this.bits | 1);
            ValueSupplier collector = this.collector;
            ComposableFunction inner = this.inner;
            ColorProvider flowHolder = this.flowHolder;
            ChunkState chunk = this.chunk;
            ScopeState scope = this.scope;
            FlowOps.render(flags, collector, inner, composer1, chunk, flowHolder, scope, this.flag);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer2 = (Composer) composer;
            ((Integer) i).getClass();
            int changed = DividerHelper.changedFlags(this.bits | 1);
            ValueSupplier collector = this.collector;
            ComposableFunction inner = this.inner;
            ColorProvider flowHolder = this.flowHolder;
            ChunkState chunk = this.chunk;
            ScopeState scope = this.scope;
            FlowOps.renderAlternate(changed, collector, inner, composer2, chunk, flowHolder, scope, this.flag);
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
