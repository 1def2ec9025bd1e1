// Stand-in for the Compose runtime's Applier (type only here).
package unnamed;

public class Applier {
}
