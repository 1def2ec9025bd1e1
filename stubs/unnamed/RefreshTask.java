// Stand-in for a Compose foundation node task that runs while its job is not completed.
package unnamed;

public class RefreshTask {

    public JobBase job;

    public Object run(boolean force, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
