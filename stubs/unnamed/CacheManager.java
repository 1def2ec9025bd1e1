// Stand-in for a library task that takes messages and is released at shutdown.
package unnamed;

public interface CacheManager {

    void onMessage();

    void release();
}
