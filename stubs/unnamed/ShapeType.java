// Stand-in for Compose's Shape type (type only here).
package unnamed;

public class ShapeType {
}
