/*
 * Records a member group for the key in the reader's first slot. When ctx holds a memberSet, it
 * wraps the set in a MemberGroup and stores it in ctx.memberMap under that key, creating the map
 * on first use. It then queues a MemberChange with -1 on ctx.changes. Without a memberSet, nothing
 * is recorded.
 */
package unnamed;

import java.util.Set;

public final class SetCollector
        extends OperationBase {

    public static final SetCollector DEFAULT = new SetCollector(0, 1, 1);

    public SetCollector(int intArgs, int objectArgs, int kind) {

        super(intArgs, objectArgs, kind);
    }


    @Override
    public void collect(ValueReader reader, Applier builder, Holder holder, RememberManager ctx, Params params) {

        MemberKey memberId = (MemberKey) reader.get(0);
        Set memberSet = ctx.memberSet;
        if (memberSet == null) {
            return;
        }

        MemberGroup member = new MemberGroup(memberSet);
        MemberMap memberMap = ctx.memberMap;
        if (memberMap == null) {
            memberMap = new MemberMap();
            ctx.memberMap = memberMap;
        }
        memberMap.put(memberId, member);
        MemberChange change = new MemberChange(member, -1);
        ctx.changes.add(change);
    }
}
