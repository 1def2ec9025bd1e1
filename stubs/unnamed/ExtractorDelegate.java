// Stand-in for Media3's progressive media extractor over an extractors factory (kind 2).
package unnamed;

public final class ExtractorDelegate {

    public ExtractorDelegate(int kind, ExtractorsFactory extractorsFactory) {
    }
}
