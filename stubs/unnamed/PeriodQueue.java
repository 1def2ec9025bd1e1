// Stand-in for the Media3 list of media period ids in the queue.
package unnamed;

import java.util.ArrayList;

public class PeriodQueue extends ArrayList {
}
