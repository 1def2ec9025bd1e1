// Stand-in for kotlin.coroutines.Continuation under its short name.
package unnamed;

public interface dk0 extends Completion {
}
