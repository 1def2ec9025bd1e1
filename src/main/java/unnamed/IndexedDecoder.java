/*
 * Pairs an ElementList copied from the source with the index array exactly as passed; every kind
 * value runs the same assignments.
 */
package unnamed;

public final class IndexedDecoder {
   public final ElementList decoder;

   public final int[] indices;

   public IndexedDecoder(ElementSource source, int[] indices, int kind) {
      switch(kind) {
      case 1:
         this.decoder = ElementList.copyOf(source);
         this.indices = indices;
         break;
      case 2:
         this.decoder = ElementList.copyOf(source);
         this.indices = indices;
         break;
      default:
         this.decoder = ElementList.copyOf(source);
         this.indices = indices;
      }

   }
}
