// Stand-in for the Compose runtime's MutableState interface: every state of the stand-in is one.
package unnamed;

public interface SnapshotValue {

    Object getValue();

    void setValue(Object value);
}
