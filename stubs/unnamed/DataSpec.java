// Stand-in for Media3's DataSpec (where a data source reads from), as the type UriLoadTask names;
// nothing makes one.
package unnamed;

public final class DataSpec {
}
