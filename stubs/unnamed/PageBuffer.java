// Stand-in for Media3's OggPageHeader.
package unnamed;

public class PageBuffer {
}
