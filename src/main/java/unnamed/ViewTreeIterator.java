/*
 * Walks a view hierarchy in pre-order, returning each view before its descendants. A stack of
 * parent iterators lets the walk resume the outer level once a group's children are exhausted, and
 * removal is unsupported.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, ReadOnlyMarker {
   public Iterator current;
   public final ArrayList stack;

   public ViewTreeIterator(Iterator initial) {
      initial.getClass();
      this.stack = new ArrayList();
      this.current = initial;
   }

   /**
    * Checking only current is enough, because next pops exhausted iterators until one has elements
    * or the stack is empty.
    */
   public final boolean hasNext() {
      return this.current.hasNext();
   }

   // depth-first walk: descend into a group's children, then resume the parent level
   public final Object next() {
      Object item = this.current.next();
      View view = (View) item;
      Iterator next = null;
      view.getClass();
      ViewGroup group;
      if (view instanceof ViewGroup) {
         group = (ViewGroup)view;
      } else {
         group = null;
      }

      if (group != null) {
         next = new ViewChildrenIterator(8, group);
      }

      // Empty groups are treated like leaves. For root items A and B where A holds C, calls return
      // A, C, B: after C, the exhausted child iterator is popped back to the root iterator.
      if (next != null && next.hasNext()) {
         this.stack.add(this.current);
         this.current = next;
      } else {
         while(!this.current.hasNext() && !this.stack.isEmpty()) {
            this.current = (Iterator)CollectionsKt.last(this.stack);
            MutableCollectionsKt.removeLast(this.stack);
         }
      }

      return item;
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
