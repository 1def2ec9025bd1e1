// Stand-in for androidx.lifecycle.ViewModelProvider.Factory.
package unnamed;

public interface ViewModelOwner {

    /**
     * Abstract here, unlike the library's Factory, which gives create a default body.
     */
    Object create(Class<?> modelClass, Object extras);
}
