// Stand-in for the Compose runtime's updateChangedFlags under its short name.
package unnamed;

public final class gz2 {

    private gz2() {
    }

    public static int z(int flags) {
        return DividerHelper.updateChangedFlags(flags);
    }
}
