// Stand-in for kotlin.coroutines.Continuation under the names continuation frames and the wall editor's view model use.
package unnamed;

public interface Completion extends Continuation {
}
