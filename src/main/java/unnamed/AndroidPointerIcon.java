/*
 * Immutable value wrapping a single int type; equality, hashing and the string form all come from
 * that int alone.
 */
package unnamed;

import java.util.Objects;

public final class AndroidPointerIcon implements ParcelableItem {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> cls = obj == null ? null : obj.getClass();
            // Compares exact runtime classes, so null or any other class is unequal, then compares
            // type, keeping equals consistent with hashCode.
            if (!Objects.equals(AndroidPointerIcon.class, cls) || this.type != ((AndroidPointerIcon) obj).type) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return DelimitedStrings.join(this.type, "AndroidPointerIcon(type=", ")");
    }
}
