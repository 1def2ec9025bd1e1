// Stand-in for a library value held in a Triple (type only here).
package unnamed;

public class ComponentValue {
}
