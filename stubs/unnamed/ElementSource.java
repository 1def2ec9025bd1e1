// Stand-in for the library collection an IndexedDecoder copies.
package unnamed;

import java.util.Collection;

public interface ElementSource extends Collection {
}
