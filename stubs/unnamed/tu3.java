// Stand-in for javax.inject.Provider under its short name.
package unnamed;

public interface tu3 {

    Object get();
}
