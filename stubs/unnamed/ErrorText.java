// Stand-in for a library value built from an int code (the base of PriorityTier's tiers).
package unnamed;

public class ErrorText {

    public final int code;

    public ErrorText(int code) {
        this.code = code;
    }
}
