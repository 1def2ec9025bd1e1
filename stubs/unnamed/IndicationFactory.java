// Stand-in for Compose foundation's IndicationNodeFactory (type only here).
package unnamed;

public class IndicationFactory {
}
