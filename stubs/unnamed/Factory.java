// Stand-in for the library factory IntKeyedFactory is.
package unnamed;

public interface Factory {

    Object create(FactoryContext context);
}
