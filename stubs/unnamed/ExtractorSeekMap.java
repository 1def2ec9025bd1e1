// Stand-in for Media3's SeekMap as held by an extractor.
package unnamed;

public interface ExtractorSeekMap {
}
