// Stand-in for Media3's DefaultCompositeSequenceableLoaderFactory.
package unnamed;

public final class CompositeLoader {
}
