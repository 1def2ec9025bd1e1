// Stand-in for the details of a playback stream event.
package unnamed;

public class StreamEventInfo {
}
