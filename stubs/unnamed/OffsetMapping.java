// Stand-in for Compose UI's OffsetMapping between original and shown text.
package unnamed;

public interface OffsetMapping {

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
