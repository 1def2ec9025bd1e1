// Stand-in for kotlin.coroutines.Continuation under the name continuation frames take their caller as.
package unnamed;

public interface Completion extends Continuation {
}
