package unnamed;

/**
 * The remote side of a DataRepository; the app has no implementation of it.
 */
public interface RemoteSource {
}
