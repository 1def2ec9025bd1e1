// Stand-in for the Compose runtime's RememberManager: SetCollector records member groups and the
// changes to run in it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RememberManager {

    public Set memberSet;

    public MemberMap memberMap;

    public final List changes = new ArrayList();
}
