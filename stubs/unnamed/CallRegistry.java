// Stand-in for the Play services registry a call is tracked in.
package unnamed;

public interface CallRegistry {
}
