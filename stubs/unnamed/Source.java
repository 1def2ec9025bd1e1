// Stand-in for a library source type (ValueSource, ConfigEntry).
package unnamed;

public interface Source {
}
