// Stand-in for Dagger's Factory under its short name: a Provider.
package unnamed;

public interface ru3 extends tu3 {
}
