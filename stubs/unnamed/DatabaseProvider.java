// Stand-in for the same holder under the name the licence repository reads: its boxStore is
// RangeUtils.boxStore, inherited.
package unnamed;

public class DatabaseProvider extends RangeUtils {
}
