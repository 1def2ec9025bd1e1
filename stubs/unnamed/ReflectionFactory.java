// Stand-in for kotlin.jvm.internal.ReflectionFactory: without kotlin-reflect it adds nothing.
package unnamed;

public class ReflectionFactory {
}
