// Stand-in for Dagger's Factory: a Provider.
package unnamed;

public interface DaggerFactory extends InjectProvider {
}
