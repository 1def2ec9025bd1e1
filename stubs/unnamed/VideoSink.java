// Stand-in for Media3's ExtractorInput as held by an extractor.
package unnamed;

public interface VideoSink {
}
