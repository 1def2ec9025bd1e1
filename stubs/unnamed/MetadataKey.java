// Stand-in for Flogger's MetadataKey.
package unnamed;

public class MetadataKey {
}
