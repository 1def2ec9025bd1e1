// Stand-in for Compose UI's FocusRequester: asks the focus for the field it is attached to.
package unnamed;

public final class FocusRequest {

    public void requestFocus() {
    }
}
