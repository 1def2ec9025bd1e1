/*
 * Singleton supplier whose get returns a new, empty ArrayList with initial capacity 2 on each
 * call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Serializable, ValueSupplier {
   public static final ArrayListSupplier INSTANCE = new ArrayListSupplier();

   @Override
   public Object get() {
      return new ArrayList(2);
   }
}
