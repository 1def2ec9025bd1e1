// Stand-in for Compose UI's semantics Role: a value class over an int.
package unnamed;

public final class RoleInfo {

    public int value;

    @Override
    public boolean equals(Object other) {
        return other instanceof RoleInfo && ((RoleInfo) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
