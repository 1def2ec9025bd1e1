// Stand-in for the list of GridPad item specs, in child order.
package unnamed;

import java.util.ArrayList;

public class ItemList extends ArrayList<Object> {
}
