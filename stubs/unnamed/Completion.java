// Stand-in for kotlin.coroutines.Continuation under the name the wall editor's view model uses.
package unnamed;

public interface Completion extends Continuation {
}
