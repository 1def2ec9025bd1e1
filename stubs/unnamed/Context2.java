// Stand-in for Compose's RememberManager as SetCollector fills it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Context2 {

    public Set memberSet;

    public MemberMap memberMap;

    public final List changes = new ArrayList();
}
