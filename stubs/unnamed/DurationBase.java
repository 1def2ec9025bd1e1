// Stand-in for kotlin.time.Duration's base.
package unnamed;

public abstract class DurationBase {
}
