// Stand-in for a library callback type under its short name.
package unnamed;

public interface rk1 extends xn1 {
}
