// Stand-in for the Compose runtime's CompositionLocalMap: the composition locals in scope.
package unnamed;

public class LocalValueMap {
}
