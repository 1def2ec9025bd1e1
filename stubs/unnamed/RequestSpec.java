// Stand-in for a library request description (type only here).
package unnamed;

public class RequestSpec {
}
