package unnamed;

/**
 * A repository the dependency graph builds from a dispatcher, a remote and a local source. No
 * screen or job asks it for data, so it only holds its parts.
 */
public final class DataRepository {

    public final CoroutineDispatcher dispatcher;

    public final RemoteSource remote;

    public final LocalSource local;

    public DataRepository(CoroutineDispatcher dispatcher, RemoteSource remote, LocalSource local) {
        this.dispatcher = dispatcher;
        this.remote = remote;
        this.local = local;
    }
}
