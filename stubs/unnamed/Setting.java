// Stand-in for a library setting type.
package unnamed;

public interface Setting {
}
