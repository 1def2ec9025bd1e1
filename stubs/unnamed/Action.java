// Stand-in for a suspend action that a launched body runs.
package unnamed;

public interface Action {

    Object run(Continuation continuation);
}
