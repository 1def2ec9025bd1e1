// Stand-in for a library data source built over an AccountConfig.
package unnamed;

public final class StateDataSource {

    public StateDataSource(AccountConfig config) {
    }
}
