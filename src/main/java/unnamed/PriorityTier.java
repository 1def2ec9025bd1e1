/*
 * Four shared ErrorText instances named by priority; all four pass the same code 6 to the
 * superclass, so that code does not tell them apart.
 */
package unnamed;

public final class PriorityTier extends ErrorText {
    public static final PriorityTier HIGH_PRIORITY = new PriorityTier(6);
    public static final PriorityTier MEDIUM_PRIORITY = new PriorityTier(6);
    public static final PriorityTier LOW_PRIORITY = new PriorityTier(6);
    public static final PriorityTier IDLE_PRIORITY = new PriorityTier(6);

    public PriorityTier(int code) {
        super(code);
    }
}
