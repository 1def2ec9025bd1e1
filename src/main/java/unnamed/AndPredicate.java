/*
 * Combines a list of predicates by logical AND, with value equality and a readable string form
 * that are both built from that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements GuavaPredicate, Serializable {
   public final List predicates;

   public AndPredicate(List predicates) {
      this.predicates = predicates;
   }

   @Override
   public final boolean apply(Object t) {
      // Checks the predicates in list order and stops at the first false, so later ones are not
      // run; an empty list yields true.
      for(int i = 0; i < this.predicates.size(); ++i) {
         if (!((GuavaPredicate)this.predicates.get(i)).apply(t)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof AndPredicate && this.predicates.equals(((AndPredicate)other).predicates);
   }

   @Override
   public final int hashCode() {
      // Equal lists give equal hashes, which matches equals, since equals compares only the list.
      return 306654252 + this.predicates.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Predicates.and(");
      Iterator iterator = this.predicates.iterator();

      for(boolean first = true; iterator.hasNext(); first = false) {
         Object element = iterator.next();
         if (!first) {
            sb.append(',');
         }

         sb.append(element);
      }

      sb.append(')');
      return sb.toString();
   }
}
