package unnamed;

/**
 * The local side of a DataRepository; the app has no implementation of it.
 */
public interface LocalSource {
}
