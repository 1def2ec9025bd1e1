// Stand-in for kotlin.Unit under its short name: the same object.
package unnamed;

public interface f85 {

    f85 a = Unit.INSTANCE;
}
