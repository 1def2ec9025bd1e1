/*
 * Value class around one long that holds two packed floats; equality and hashing use only that
 * long, and CENTER packs 0.5 and 0.5.
 */
package unnamed;

public final class TransformOrigin {
   public static final int c;
   public static final long CENTER;
   public final long packedValue;

   public TransformOrigin(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Compares the packed values directly, so both float halves must match bit for bit.
    */
   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static String describe(long packed) {
      return BuilderFormatter.surround(packed, "TransformOrigin(packedValue=", ")");
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof TransformOrigin ? ((TransformOrigin)other).packedValue == this.packedValue : false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return describe(this.packedValue);
   }

   static {
      c = 0;
      CENTER = PackedFloats.pack(0.5F, 0.5F);
   }
}
