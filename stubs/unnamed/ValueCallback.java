// Stand-in for kotlin.jvm.functions.Function1 as the main screen receives it: its callers call
// transform().
package unnamed;

public interface ValueCallback extends ValueTransform {
}
