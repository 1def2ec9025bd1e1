// Stand-in for androidx.lifecycle.AndroidViewModel: a view model built with the application.
package unnamed;

public abstract class AndroidViewModel extends ViewModel {
}
