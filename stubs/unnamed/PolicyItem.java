// Stand-in for a generated protobuf-lite message (an item of PolicyMessage); no fields are read.
package unnamed;

public final class PolicyItem {
}
