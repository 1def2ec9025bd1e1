// Stand-in for the context a library factory creates in.
package unnamed;

public interface FactoryContext {
}
