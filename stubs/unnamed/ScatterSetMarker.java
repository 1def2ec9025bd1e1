// Stand-in for androidx.collection's marker of a Set view over a ScatterSet.
package unnamed;

public interface ScatterSetMarker {
}
