// Stand-in for a library marker type.
package unnamed;

public interface Marker {
}
