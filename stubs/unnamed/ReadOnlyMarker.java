// Stand-in for kotlin.jvm.internal.markers.KMappedMarker: marks a read-only Kotlin collection view.
package unnamed;

public interface ReadOnlyMarker {
}
