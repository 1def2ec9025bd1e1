// Stand-in for a queued change of a member group.
package unnamed;

public final class MemberChange {

    public final MemberGroup group;

    public final int index;

    public MemberChange(MemberGroup group, int index) {
        this.group = group;
        this.index = index;
    }
}
