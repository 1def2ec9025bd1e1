/*
 * Exposes a ScatterSet as a java.util.Set by delegation. base and table hold the same instance:
 * queries such as contains, size and equals read base, while every mutation goes through table.
 * Bulk operations report a change by comparing the table's size before and after. retainAll walks
 * the table's metadata groups directly to remove slots in place, and iteration comes from
 * ScatterSetIterator over this wrapper.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetWrapper implements ScatterSetMarker, Set, ReadOnlyMarker {
   public final ScatterSet base;
   public final ScatterSet table;

   public ScatterSetWrapper(ScatterSet base) {
      this.base = base;
      this.table = base;
   }

   public final boolean add(Object element) {
      return this.table.add(element);
   }

   /**
    * Returns true when at least one element was new. Duplicates, whether within elements or
    * already present, leave the size unchanged, and a null collection throws NullPointerException.
    */
   public final boolean addAll(Collection elements) {
      elements.getClass();
      ScatterSet table = this.table;
      int previousSize = table.size;
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         table.insert(iterator.next());
      }

      return previousSize != table.size;
   }

   public final void clear() {
      this.table.clear();
   }

   public final boolean contains(Object element) {
      return this.base.contains(element);
   }

   public final boolean containsAll(Collection elements) {
      elements.getClass();

      for(Object element : elements) {
         if (!this.base.contains(element)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Two wrappers are equal only when both are exactly ScatterSetWrapper and their underlying sets
    * are equal. A plain Set with the same elements is therefore not equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            Class ownClass = ScatterSetWrapper.class;
            if (ownClass == otherClass) {
               ScatterSetWrapper wrapper = (ScatterSetWrapper)other;
               return this.base.equals(wrapper.base);
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.base.hashCode();
   }

   public final boolean isEmpty() {
      return this.base.isEmpty();
   }

   public final Iterator iterator() {
      return new ScatterSetIterator(this);
   }

   public final boolean remove(Object element) {
      return this.table.remove(element);
   }

   /**
    * Uses discard and returns true only if at least one element was present.
    */
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      ScatterSet table = this.table;
      int previousSize = table.size;
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         table.discard(iterator.next());
      }

      return previousSize != table.size;
   }

   /**
    * Removes every occupied slot whose key is not in elements, addressing each slot by its index.
    */
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      ScatterSet table = this.table;
      Object[] elementData = table.keys;
      int previousSize = table.size;
      long[] metadata = table.metadata;
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int i = 0;

         groups:
         while(true) {
            int slot;
            group: {
               long slots = metadata[i];
               // skip metadata groups in which every slot is empty or deleted
               if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                  // Sets the number of slots scanned in this group: 8 while i < lastIndex, and 7
                  // for the group at lastIndex, where i - lastIndex is 0 and the shifted bit is 1.
                  slot = 8 - (~(i - lastIndex) >>> 31);
                  int j = 0;

                  while(true) {
                     if (j >= slot) {
                        // Only the last group is short, so scanning stops entirely after it.
                        if (slot != 8) {
                           break groups;
                        }
                        break group;
                     }

                     // A metadata byte below 128 marks an occupied slot, whose key sits at index i
                     // * 8 + j. For example, group 2 slot 3 is index 19.
                     if ((255L & slots) < 128L) {
                        int index = (i << 3) + j;
                        if (!CollectionsKt.contains(elements, elementData[index])) {
                           table.removeAt(index);
                        }
                     }

                     // Shifts the next slot's metadata byte into the low 8 bits.
                     slots >>= 8;
                     ++j;
                  }
               }

               if (i == lastIndex) {
                  break;
               }
            }

            ++i;
         }
      }

      return previousSize != table.size;
   }

   public final int size() {
      return this.base.size;
   }

   public final Object[] toArray(Object[] array) {
      array.getClass();
      return ArrayHelpers.toTypedArray(this, array);
   }

   public final String toString() {
      return this.base.toString();
   }

   public final Object[] toArray() {
      return ArrayHelpers.toArray(this);
   }
}
