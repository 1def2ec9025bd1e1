// Stand-in for Media3's Allocator; the stand-in sample queue keeps its own arrays.
package unnamed;

public class SampleAllocator {
}
