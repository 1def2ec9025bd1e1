// Stand-in for Material 3's SwitchColors (type only here).
package unnamed;

public class SwitchColorScheme {
}
