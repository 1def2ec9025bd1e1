// Stand-in for a library settings type.
package unnamed;

public interface Settings {
}
