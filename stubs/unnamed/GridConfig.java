// Stand-in for GridPad's cells: row and column track sizes and the grid's total sizes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GridConfig {

    public final List<TrackSize> rows = new ArrayList<>();

    public final List<TrackSize> columns = new ArrayList<>();

    public TrackSize rowSize = new TrackSize();

    public TrackSize columnSize = new TrackSize();
}
