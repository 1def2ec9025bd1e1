// Stand-in for a kotlinx.coroutines signal that a never-returning body waits on.
package unnamed;

public class Signal {
}
