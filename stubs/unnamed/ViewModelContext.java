// Stand-in for androidx.lifecycle's SavedStateHandle under the wall editor's name: the StateOwner.
package unnamed;

public class ViewModelContext extends StateOwner {
}
