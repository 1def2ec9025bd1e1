/*
 * Stores three float components that the ParamBuffer accessors read and write by index 0, 1 and 2,
 * with clear() zeroing them and equals, hashCode and toString built from all three.
 */
package unnamed;

/**
 * ParamBuffer representing a 3 dimensional vector of floats
 */
public final class AnimationVector3D extends ParamBuffer {
   public float xComponent;
   public float yComponent;
   public float zComponent;

   @Override
   public final float getFloat(int index) {
      // Maps index 0 to x, 1 to y and 2 to z; any other index, negative or above 2, yields 0.0
      // rather than throwing.
      float result;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               result = 0.0F;
            } else {
               result = this.zComponent;
            }
         } else {
            result = this.yComponent;
         }
      } else {
         result = this.xComponent;
      }

      return result;
   }

   @Override
   public final int size() {
      return 3;
   }

   @Override
   public final ParamBuffer copy() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void clear() {
      this.xComponent = 0.0F;
      this.yComponent = 0.0F;
      this.zComponent = 0.0F;
   }

   @Override
   public final void setFloat(float value, int index) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               return;
            }

            this.zComponent = value;
         } else {
            this.yComponent = value;
         }
      } else {
         this.xComponent = value;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof AnimationVector3D) {
         AnimationVector3D vector = (AnimationVector3D)other;
         // Components are compared with ==, so a vector holding NaN in any component is never
         // equal to another, itself included.
         if (vector.xComponent == this.xComponent && vector.yComponent == this.yComponent && vector.zComponent == this.zComponent) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.zComponent)
         + ResultCodes.hashStep(this.yComponent, Float.hashCode(this.xComponent) * 31, 31);
   }

   @Override
   public final String toString() {
      float x = this.xComponent;
      float y = this.yComponent;
      float z = this.zComponent;
      // The builder is started with the first two components and their labels; z is appended last
      // to finish the text.
      StringBuilder builder = DelimitedStrings.startBuilder("AnimationVector3D: v1 = ", x, ", v2 = ", y, ", v3 = ");
      builder.append(z);
      return builder.toString();
   }

   public AnimationVector3D(float x, float y, float z) {
      super();
      this.xComponent = x;
      this.yComponent = y;
      this.zComponent = z;
   }
}
