// Stand-in for the Compose runtime's Composer.Empty marker type.
package unnamed;

public class EmptySlot implements EmptyMarker, EmptySentinel {

    EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
