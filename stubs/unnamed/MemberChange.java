// Stand-in for a queued change of a member group.
package unnamed;

public final class MemberChange {

    public MemberChange(MemberGroup group, int index) {
    }
}
