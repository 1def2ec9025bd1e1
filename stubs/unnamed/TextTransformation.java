// Stand-in for Compose UI's VisualTransformation as a field's parameter type.
package unnamed;

public interface TextTransformation {
}
