// Stand-in for androidx.lifecycle's SavedStateHandle, handed to the view models; no values are saved.
package unnamed;

public class StateOwner {
}
