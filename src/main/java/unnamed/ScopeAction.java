package unnamed;

/**
 * An action run with a {@link Collector}, resuming through the given {@link ResumeCallback}.
 */
public interface ScopeAction
{
    /**
     * Returns whatever the action produces for the given collector and callback.
     */
    Object run(Collector collector, ResumeCallback callback);
}
