// Stand-in for Media3's DefaultHlsExtractorFactory and its subtitle options.
package unnamed;

public final class HlsSettings {

    public SourceProvider source;

    public int mode;

    public Object options;
}
