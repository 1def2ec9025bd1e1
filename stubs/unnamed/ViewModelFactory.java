// Stand-in for androidx.lifecycle's NewInstanceFactory as AppViewModelFactory overrides it.
package unnamed;

public abstract class ViewModelFactory {

    public abstract ViewModel create3(Class modelClass);

    public abstract ViewModel create2(Class modelClass, CreationExtras extras);
}
