// Stand-in for javax.inject.Provider.
package unnamed;

public interface InjectProvider {

    Object get();
}
