// Stand-in for Flogger's metadata key formatter type.
package unnamed;

public interface LogKeyFunction {
}
