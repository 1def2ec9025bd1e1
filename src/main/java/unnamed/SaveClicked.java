/*
 * An EditorEvent with no data; the private constructor leaves INSTANCE as its only value.
 */
package unnamed;

/**
 * Save was tapped.
 */
public final class SaveClicked extends EditorEvent {

    public static final SaveClicked INSTANCE = new SaveClicked();

    private SaveClicked() {
    }
}
