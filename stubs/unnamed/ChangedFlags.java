// Stand-in for the Compose runtime's updateChangedFlags.
package unnamed;

public final class ChangedFlags {

    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return DividerHelper.updateChangedFlags(flags);
    }
}
