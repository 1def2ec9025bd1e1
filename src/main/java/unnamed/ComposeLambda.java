/*
 * Captures seven values at construction and, when invoked with an index, a Composer and change
 * flags, either skips its group or passes them all with the index to ConverterUtils.render.
 */
package unnamed;

public final class ComposeLambda extends LambdaBase implements ContentFunction {
   public final int border;
   public final ItemModifier onGloballyPositioned;
   public final float onDismissRequest;
   public final boolean onIntrinsicallySized;
   public final ComposableFunction properties;
   public final ItemCallback onFocus;
   public final ActionFunction focusOrder;

   public ComposeLambda(
      int border,
      ItemModifier onGloballyPositioned,
      float onDismissRequest,
      boolean onIntrinsicallySized,
      ComposableFunction properties,
      ItemCallback onFocus,
      ActionFunction focusOrder,
      int flags
   ) {
      super(3);
      this.border = border;
      this.onGloballyPositioned = onGloballyPositioned;
      this.onDismissRequest = onDismissRequest;
      this.onIntrinsicallySized = onIntrinsicallySized;
      this.properties = properties;
      this.onFocus = onFocus;
      this.focusOrder = focusOrder;
   }

   @Override
   public final Object invoke(Object indexArg, Object composerArg, Object changedArg) {
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When the index's flag bits (mask 14) are empty, asks the composer and sets 4 if the index
      // changed, 2 if not.
      if ((changed & 14) == 0) {
         changed |= composer.changed(index) ? 4 : 2;
      }

      // Skips only when the bits under mask 91 equal exactly 18, which includes the index flag
      // being 2, and the composer allows skipping.
      if ((changed & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Only the index flags survive: they are shifted left 15 into mask 458752, plus 512; e.g.
         // changed 4 gives 131072 | 512 = 131584.
         ConverterUtils.render(
            this.border,
            this.onGloballyPositioned,
            this.onDismissRequest,
            index,
            this.onIntrinsicallySized,
            this.properties,
            this.onFocus,
            this.focusOrder,
            composer,
            changed << 15 & 458752 | 512
         );
      }

      return UnitValue.INSTANCE;
   }
}
