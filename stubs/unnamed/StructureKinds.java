// Stand-in for kotlinx.serialization's StructureKind.
package unnamed;

public enum StructureKinds {
    CLASS
}
