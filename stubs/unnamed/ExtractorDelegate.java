// Stand-in for Media3's progressive media extractor over an extractors factory (kind 2).
package unnamed;

public final class ExtractorDelegate {

    public final int kind;

    public final ExtractorsFactory extractorsFactory;

    public ExtractorDelegate(int kind, ExtractorsFactory extractorsFactory) {
        this.kind = kind;
        this.extractorsFactory = extractorsFactory;
    }
}
