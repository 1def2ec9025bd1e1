// Stand-in for Firebase datatransport's scheduler type.
package unnamed;

public interface Scheduler {
}
