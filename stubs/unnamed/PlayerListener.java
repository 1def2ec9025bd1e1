// Stand-in for Media3's VideoFrameProcessor/VideoGraph factory type held by the wrapper.
package unnamed;

public interface PlayerListener {
}
