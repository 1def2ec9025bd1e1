// Stand-in for Compose UI's VisualTransformation: how a field shows its text.
package unnamed;

public interface VisualTransformation extends TextTransformation {

    TransformedText transform(FrameData text);
}
