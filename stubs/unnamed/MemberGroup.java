// Stand-in for a group of members SetCollector records.
package unnamed;

import java.util.Set;

public final class MemberGroup {

    public MemberGroup(Set members) {
    }
}
