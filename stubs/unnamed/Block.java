// Stand-in for the blocking block that kotlinx.coroutines' runInterruptible runs.
package unnamed;

public interface Block {

    void run();
}
