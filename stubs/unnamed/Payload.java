// Stand-in for the library value type ChainedSuspendCoroutine passes on.
package unnamed;

public interface Payload {
}
