// Stand-in for the type of Composer.Empty as some code names it.
package unnamed;

public interface EmptySentinel {
}
